/*
 * Handles a request to delete a day. If dayList holds one day or fewer, it shows a warning
 * snackbar and stops. Otherwise it opens the hosting BaseActivity's two-button alert. The alert's
 * confirm listener is a ConfirmReduceDayAction built with the same list and day, so nothing is
 * removed until that button is pressed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

internal class ClickReduceDayAction(
    private val dayList: List<ItineraryInfoDayDataModel>,
    private val fragment: ItineraryMapFindAttractionFragment
) : ((Int) -> Unit) {

    override fun invoke(day: Int) {
        // The last remaining day cannot be removed
        if (dayList.size <= 1) {
            fragment.showMessageSnackBar(
                icon = R.drawable.bg_messagesnackbar_warn,
                message = fragment.requireContext().getString(R.string.itinerarylistdetail_text17)
            )
            return
        }

        val titleText = fragment.resources.getString(R.string.itinerarylistdetail_confirmdeleteday)
        // The %i placeholder in the title template becomes the day number, so day 3 turns "%i"
        // into "3". A template without %i passes through unchanged.
        val messageText = titleText.replace("%i", day.toString())
        // The cast throws if the hosting activity is not a BaseActivity.
        val baseActivity = fragment.requireActivity() as BaseActivity
        // The deletion is wired to the positive (confirm) button, and the other button is the no-op.
        // Swapping them changes which button removes the day.
        baseActivity.showChicTripAlert(
            mActionNegListener = ClickReduceDayActionNoOp,
            mActionPosListener = ConfirmReduceDayAction(fragment, dayList, day),
            icon = R.drawable.icon_delete2,
            title = messageText,
            message = fragment.getString(R.string.itinerarylist_confirmdeleteday_caution),
            confirmText = fragment.getString(R.string.common_confirm),
            isSingleButton = false,
            gravity = 17
        )
    }
}
