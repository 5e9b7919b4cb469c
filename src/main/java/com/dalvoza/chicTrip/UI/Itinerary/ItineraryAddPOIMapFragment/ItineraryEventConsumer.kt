/*
 * Handles values that arrive untyped for the add-POI map fragment, choosing what to do by
 * eventKind and casting the value to match. Kind 0 takes a day list, stores it in the view model,
 * shows a wait dialog and sends the GET_TSD_ADD_WHERE request. Its result comes back through
 * ItineraryAddPOIMapApiListener with kind 0. Kind 1 forwards an ApiMessageModel to the fragment.
 * Any other kind treats the value as a Throwable and only reads its message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import io.reactivex.rxjava3.functions.Consumer

/*
 * Un Consumer de RxJava3, diferenciat pel paràmetre eventKind.
 *   eventKind = 0 -> llista de dies: la carrega i consulta on afegir el punt
 *   eventKind = 1 -> estat d'API
 *   altrament     -> errors
 */
class ItineraryEventConsumer(
    private val fragment: ItineraryAddPOIMapFragment,
    private val eventKind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (eventKind) {
            0 -> {
                // This is an unchecked cast: a value that is not a List throws ClassCastException,
                // and the element type is not checked at runtime.
                val dayList = value as List<ItineraryInfoDayDataModel>
                fragment.viewModel.getDayList(dayList)
                // The dialog is shown before the call is sent.
                fragment.showWaitDialog()
                // The request is keyed by the POI id, the schedule id and the itinerary's update
                // time.
                val call = AppClientManager.client.create(ApiRepositories::class.java)
                    .getTsdAddWhereAPI(
                        fragment.viewModel.mapModel.poiId,
                        fragment.viewModel.mapModel.itineraryId,
                        with(ItineraryDataServiceExtension) {
                            // The with block brings ItineraryDataServiceExtension into scope, so
                            // getUpdateTime can be called on the service's current value.
                            fragment.viewModel.mItineraryDataService.value.getUpdateTime()
                        }
                    )
                // Kind 0 makes the listener pass the response to onTsdAddWhereApiSuccess, or post
                // errors tagged GET_TSD_ADD_WHERE.
                ApiService().httpResponseData(
                    call,
                    ItineraryAddPOIMapApiListener(fragment.viewModel, 0)
                )
            }

            1 -> fragment.onApiState(value as ApiMessageModel)
            // Kind 2 and every other kind behave the same way: the message is read and then
            // discarded, and nothing else is done with the error.
            2 -> {
                val throwable = value as Throwable
                throwable.message
            }

            else -> {
                val throwable = value as Throwable
                throwable.message
            }
        }
    }
}
