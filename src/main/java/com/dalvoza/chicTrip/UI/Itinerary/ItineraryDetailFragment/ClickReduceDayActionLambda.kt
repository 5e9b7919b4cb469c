/*
 * Handles a request to shrink the itinerary to afterReduceDays days. When the shared day list has
 * one day or none, it shows a hint snackbar and stops. Otherwise it opens the host activity's
 * alert dialog and passes it ReduceDayNoOp and a ReduceDayAction. That ReduceDayAction is built
 * over the same fragment, list and target count.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

/**
 * Asks for confirmation before reducing days; the list change is left to ReduceDayAction, which
 * runs only on confirm.
 */
class ClickReduceDayActionLambda(
    private val dayList: MutableList<ItineraryInfoDayDataModel>,
    private val fragment: ItineraryDetailFragment
) : (Int) -> Unit {
    override operator fun invoke(afterReduceDays: Int) {
        // A list of size 0 or 1 has no day to remove, so the method returns right after the
        // snackbar. For example, size 1 shows the hint and no dialog opens.
        if (dayList.size <= 1)
            return fragment.showMessageSnackBar(icon = R.drawable.alert_icon_x, message = fragment.requireContext().getString(R.string.no_reduce_day_data_hint))

        fragment.requireActivity().let { mActivity ->

            val messageMain = fragment.resources.getString(R.string.reduce_day_message_main).replace("%i", afterReduceDays.toString())

            (mActivity as BaseActivity).showChicTripAlert(
                ReduceDayNoOp,
                ReduceDayAction(fragment, dayList, afterReduceDays),
                // drawable resource id of the alert icon
                R.drawable.ic_alert_delete,
                fragment.resources.getString(R.string.reduce_day_message_title),
                messageMain,
                "",
                fragment.getString(R.string.alert_yes),
                false,
                17
            )
        }
    }
}
