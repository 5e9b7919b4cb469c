/*
 * Handles screen events for the TSD edit fragment by kind. Kind 0 forwards API status messages to
 * the fragment's onApiState. Kind 2 shows a wait dialog and requests the schedule detail edit
 * info.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * 畫面事件處理
 */
class TsdEventConsumer(private val fragment: ItineraryTSDEditFragment, private val kind : Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when(kind){
            0 -> {
                val messageModel = value as ApiMessageModel
                fragment.onApiState(messageModel)
            }
            1 -> {
                (value as Throwable).message
            }
            2-> {
                // The cast throws ClassCastException for any other value type, and the request
                // takes its keys from the view model, not from this item.
                value as ItineraryInfoTsdDataModel
                fragment.showWaitDialog()
                val viewModel = fragment.viewModel
                val apiService = AppClientManager.client.create(ApiRepositories::class.java).getTravelDetailEditInfoAPI(viewModel.scheduleKey, viewModel.itineraryId, viewModel.itineraryDataService.getUpdateTime())
                // The response reaches TravelDetailEditApiCallback with kind 0, which either
                // launches loadTsdEditInfo or posts a failed message that comes back here as kind
                // 0.
                ApiService().httpResponseData(call = apiService, onResponseListener = TravelDetailEditApiCallback(viewModel, 0))
            }
            else -> {
                (value as Throwable).message
            }
        }

    }
}
