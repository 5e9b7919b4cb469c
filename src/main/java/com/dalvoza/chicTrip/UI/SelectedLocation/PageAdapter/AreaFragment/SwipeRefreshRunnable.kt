/*
 * A Runnable meant for View.post that sets the swipe layout's refreshing flag: DISMISS turns the
 * spinner off, and SHOW or any other mode turns it on.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

internal const val DISMISS = 0
internal const val SHOW = 1

/**
 *
 * Manager Swipe's ProgressBar Show or Dismiss
 */
internal class SwipeRefreshRunnable(private val fragment: AreaFragment, private val mode: Int) :
    Runnable {
    override fun run() {
        if (mode == DISMISS) fragment.mBinding.swiperefreshlayout.isRefreshing = false
        else fragment.mBinding.swiperefreshlayout.isRefreshing = true
    }
}
