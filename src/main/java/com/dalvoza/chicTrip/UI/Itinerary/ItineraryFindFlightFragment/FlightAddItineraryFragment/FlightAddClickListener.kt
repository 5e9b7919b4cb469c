/*
 * Handles taps on the add-flight sheet: action 0 confirms, and any other action value, 1 included,
 * opens the date range picker. Confirming hands the view model's current start and end dates to
 * the fragment callback and slides the sheet away.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import android.view.View

class FlightAddClickListener(val fragment: FlightAddItineraryFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // addButton.isSelected is set by FlightAddItineraryHelper.validateDates, so
                // confirmation happens only after the last validation passed.
                if (fragment.mBinding.addButton.isSelected) {
                    fragment.dateRangeCallback?.invoke(
                        fragment.viewModel.startDate,
                        fragment.viewModel.endDate
                    )
                    fragment.slideDownAnimate(fragment.mBinding.root)
                }
            }

            1 -> {
                FlightAddItineraryHelper.openDateRangePicker(fragment)
            }

            else -> {
                FlightAddItineraryHelper.openDateRangePicker(fragment)
            }
        }
    }
}
