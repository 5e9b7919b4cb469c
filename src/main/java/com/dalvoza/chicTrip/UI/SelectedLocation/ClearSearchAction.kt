/*
 * Clears the search bar keyword and hides the result list, and leaves the dialog open.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.view.View

internal class ClearSearchAction(
    private val fragment: SelectedLocationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.selectedLocationFragmentSearchBarView.setKeyword("")
        fragment.mBinding.resultRecyclerView.visibility = View.GONE
    }
}
