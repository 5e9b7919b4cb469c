/*
 * Fetches, through the view model's repository, the travel schedule data for the schedule held in
 * scheduleLiveData and stores it on the view model. Nothing is loaded when the view model is null.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

internal class TravelScheduleLoader(
    private val fragment: MapToFindAttractionsFragment,
) {

    suspend fun load() {

        val travelScheduleId =
            fragment.travelDetailViewModel?.scheduleLiveData?.value?.peekContent()?.id ?: ""

        fragment.travelDetailViewModel?.let { viewModel ->
            viewModel.travelScheduleData =
                viewModel.repository().getTravelScheduleData(
                    travelScheduleId = travelScheduleId
                )
        }
    }
}
