package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * Runs once the page is laid out: the search bar is pushed below the status bar and the page's
 * observers start.
 */
internal class PostLayoutTask(private val fragment: AutoCompleteSearchFragment) : Runnable {
    override fun run() {
        // The fragment may be gone by the time the post runs.
        if (!fragment.isAdded) return
        val bar = fragment.mBinding.autoCompleteSearchBarView
        bar.setPadding(bar.paddingLeft, FunctionService.getStatusBarHeight(fragment.requireContext()), bar.paddingRight, bar.paddingBottom)
        InitObserversRunnable(fragment).run()
    }
}
