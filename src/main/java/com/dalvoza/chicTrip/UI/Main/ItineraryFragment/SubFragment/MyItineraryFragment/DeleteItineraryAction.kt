/*
 * Deletes an itinerary on the server. It shows a wait dialog with a delete-specific message, calls
 * deleteTravelScheduleAPI with the itinerary's id, and passes the response to
 * MyItineraryDeleteApiCallback.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class DeleteItineraryAction(
    private val fragment: MyItineraryFragment,
    private val data: ItineraryDataModel
): () -> Unit {
    override fun invoke() {
        val mainActivity = fragment.requireActivity() as MainActivity
        // Unlike the copy and quit actions, this dialog carries its own message string.
        mainActivity.showWaitDialog(fragment.requireContext().getString(R.string.create_new_trip_tab_edit_panel_item_menu_delete_item_message))
        val model = fragment.viewModel
        val request = DeleteTravelScheduleRequest(data.id)
        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
            .deleteTravelScheduleAPI(request.id)
        // Type 0 selects deletion. QuitItineraryAction uses this same callback class with 1, and
        // the request is passed along with the view model.
        ApiService().httpResponseData(call, MyItineraryDeleteApiCallback(0, model, request))
    }
}
