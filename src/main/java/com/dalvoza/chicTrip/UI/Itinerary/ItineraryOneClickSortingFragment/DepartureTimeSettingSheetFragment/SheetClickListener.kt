/*
 * Handles the sheet's buttons: type 0 only slides the sheet down, and any other type first reports
 * the stored hour and minute, then slides it down.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DepartureTimeSettingSheetFragment

import android.view.View

class SheetClickListener(val getFragment: DepartureTimeSettingSheetFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                getFragment.slideDownAnimate(getFragment.mBinding.root)

            }
            else -> {
                // onTimeSelected is skipped when null, and requireArguments throws when no Bundle
                // is set; a key never written reads as 0.
                getFragment.onTimeSelected?.invoke(
                    getFragment.requireArguments().getInt("mHour"),
                    getFragment.requireArguments().getInt("mMinutes")
                )
                getFragment.slideDownAnimate(getFragment.mBinding.root)
            }
        }
    }
}
