/*
 * Shows the result list when given true; false leaves its visibility as it was.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.view.View

internal class ResultVisibilityListener(
    private val fragment: SelectedLocationFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            fragment.mBinding.resultRecyclerView.visibility = View.VISIBLE
        }
    }
}
