/*
 * Applies a visibility value to the search result list, and true shows the list at once. False
 * hides the list and closes the keyboard bar only while the search field is empty.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import android.view.View

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class SearchVisibilityListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.mBinding.recyclerView.visibility = View.VISIBLE
            return
        }

        // Any typed text blocks the hide. For example, with "Par" in the field, false leaves the
        // results on screen and the keyboard open.
        if (fragment.mBinding.search.getSearchText().isNotEmpty()) {
            return
        }

        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        fragment.mBinding.recyclerView.visibility = View.GONE
    }
}
