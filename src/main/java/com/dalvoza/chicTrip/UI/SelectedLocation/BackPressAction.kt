/*
 * Handles a back press in two steps. While the result list is visible, it clears the search
 * keyword and hides the list. Otherwise it closes the dialog.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.view.View

internal class BackPressAction(
    private val fragment: SelectedLocationFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.mBinding.resultRecyclerView.visibility == View.VISIBLE) {
            fragment.mBinding.selectedLocationFragmentSearchBarView.setKeyword("")
            fragment.mBinding.resultRecyclerView.visibility = View.GONE
        } else {
            fragment.dismissDialogFragment()
        }
    }
}
