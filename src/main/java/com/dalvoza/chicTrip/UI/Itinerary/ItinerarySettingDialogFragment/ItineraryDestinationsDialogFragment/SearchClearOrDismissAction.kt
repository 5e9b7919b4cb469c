/*
 * Works as a two-step back action. While the result list is visible, it hides the list, clears the
 * search text and closes the keyboard bar. Only when the list is already hidden does it dismiss
 * the dialog. The host activity must be a BaseActivity, or the cast throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import android.view.View

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class SearchClearOrDismissAction(
    private val fragment: ItineraryDestinationsDialogFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.mBinding.recyclerView.visibility == View.VISIBLE) {
            fragment.mBinding.recyclerView.visibility = View.GONE
            fragment.mBinding.search.setText("")
            (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
            return
        }

        fragment.dismissDialogFragment()
    }
}
