/*
 * Removes the current member from an itinerary. It shows the default wait dialog, calls
 * deleteQuitTravelScheduleAPI with the itinerary's id, and passes the response on.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class QuitItineraryAction(
    private val fragment: MyItineraryFragment,
    private val data: ItineraryDataModel
): () -> Unit {
    override fun invoke() {
        val mainActivity = fragment.requireActivity() as MainActivity
        // No message is passed here, unlike in DeleteItineraryAction.
        mainActivity.showWaitDialog()
        val model = fragment.viewModel
        // Only the schedule id is carried, with no update time.
        val request = QuitTravelScheduleRequest(data.id)
        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .deleteQuitTravelScheduleAPI(request.travelScheduleId)
        // Type 1 tells the shared delete callback that this was a quit and not a deletion.
        ApiService().httpResponseData(call, MyItineraryDeleteApiCallback(1, model, request))
    }
}
