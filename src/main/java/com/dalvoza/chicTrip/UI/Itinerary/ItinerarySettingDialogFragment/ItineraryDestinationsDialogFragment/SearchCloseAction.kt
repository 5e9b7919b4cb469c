/*
 * Closes the activity's keyboard tool bar and hides the result list. The search text and the
 * dialog are left as they are, and a non-BaseActivity host makes the cast throw.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import android.view.View

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class SearchCloseAction(
    private val fragment: ItineraryDestinationsDialogFragment
) : () -> Unit {

    override fun invoke() {
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        fragment.mBinding.recyclerView.visibility = View.GONE
    }
}
