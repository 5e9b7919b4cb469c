/*
 * Asks the server to copy an itinerary. It shows a wait dialog and then builds the copy call from
 * the itinerary's id and update time. The response is handed to MyItineraryApiCallback along with
 * the fragment's view model.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.CopyTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class CopyItineraryAction(
    private val fragment: MyItineraryFragment,
    private val data: ItineraryDataModel
): () -> Unit {
    override fun invoke() {
        // The hard cast means the host activity must be MainActivity, or a ClassCastException is
        // thrown.
        val mainActivity = fragment.requireActivity() as MainActivity
        // The dialog is raised before the request is sent, and this class never dismisses it.
        mainActivity.showWaitDialog()
        val model = fragment.viewModel
        // The request object only carries the id and update time into postTravelScheduleCopyAPI.
        val request = CopyTravelScheduleRequest(data.id, data.updateTime)
        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .postTravelScheduleCopyAPI(request.travelScheduleId, request.travelScheduleUpdateTime)
        // The response goes to MyItineraryApiCallback with the view model, so results land in shared
        // state rather than this action.
        ApiService().httpResponseData(call, MyItineraryApiCallback(model, 0))
    }
}
