/*
 * Fragment extensions that run work in its lifecycleScope: one opens the note-edit dialog, the
 * other fetches ads for the current schedule and then refreshes the page.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment.TravelDetailNoteEditDialogFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import kotlinx.coroutines.launch

fun TravelDetailDialogFragment.entryEditTSDNote(
    day: Int,
    tsdId: String,
    note: String,
) {
    // The dialog gets an EntryTsdInfoAction on this fragment as its callback; the activity must be
    // a BaseActivity, or the cast throws ClassCastException.
    lifecycleScope.launch {
        (requireActivity() as BaseActivity).showDialogFragment(
            TravelDetailNoteEditDialogFragment.newInstance(
                2,
                day,
                tsdId,
                note,
                EntryTsdInfoAction(this@entryEditTSDNote)
            ), FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
    }
}

fun TravelDetailDialogFragment.getAdvertisesInfo() {
    lifecycleScope.launch {
        // Without a travelScheduleId nothing loads, isAdvertiseLoading stays unchanged and no
        // refresh happens.
        travelDetailParams?.travelScheduleId?.also { travelScheduleId ->
            viewModel.isAdvertiseLoading = true
            viewModel.advertiseList = AdvertiseService().getAdvertises(
                AdvertiseRequestParams(
                    type = AdvertisePositionEnum.TRAVEL_SCHEDULE_DETAIL.position,
                    travelScheduleIDs = arrayOf(travelScheduleId),
                )
            ).toMutableList()
            // An empty result clears the loading flag here; a non-empty list leaves it true until
            // SetAdvertiseViewAction's trailing lambda clears it.
            if (viewModel.advertiseList.isEmpty()) {
                viewModel.isAdvertiseLoading = false
            }
            refreshContent()
        }
    }
}
