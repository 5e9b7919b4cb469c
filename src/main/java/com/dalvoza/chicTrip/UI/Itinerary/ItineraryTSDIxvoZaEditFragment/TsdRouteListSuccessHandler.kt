/*
 * Turns a route-list reply into view-model flows, choosing the flow and the parser by traffic
 * action. Driving, two-wheeler and walking parse the same "tsdRouteList" array with
 * IxvoZaRouteModel. Transit parses "tsdRouteTransitList" with IxvoZaTransitRouteModel. Flight and
 * custom each read a single "tsdCustomRoute" object into a CustomRouteModel. Every parsed model is
 * stamped with the handler's trafficAction before it is emitted, all on the IO dispatcher, and a
 * GET_TSD_ROUTE_LIST success message is published afterwards.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel
import org.json.JSONObject

/*
* 移動方式列表接口輸出
* */
internal class TsdRouteListSuccessHandler(
    private val data: JSONObject,
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
    private val trafficAction: String
) {

    /**
     * Each action goes to its own flow. Driving goes to ixvoZaFlow, two-wheeler to
     * dayListFlow, walking to poiListFlow, transit to tsdListFlow, flight to startPointFlow, and
     * custom to endPointFlow. An action matching none of these emits nothing but still reports
     * success.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Reassigned only in the flight and custom branches, where it narrows to the
            // tsdCustomRoute object.
            var jsonObject = JsonObjectService.getJsonObject(data, "data")
            // 開車
            if (trafficAction == TrafficActionEnum.DRIVING.action) {
                val jsonResults = JsonObjectService.getJsonArray(jsonObject, "tsdRouteList")
                val ixvoZaArray = IxvoZaRouteModel().getModelListByJsonArray(
                    jsonResults
                )
                // map is used only for its side effect. The returned list is discarded, but each
                // element of ixvoZaArray itself gets the action, so the emitted list carries it.
                ixvoZaArray.map {
                    it.trafficAction = trafficAction
                }
                viewModel.ixvoZaFlow.emit(ixvoZaArray)
            }
            // 機車
            else if (trafficAction == TrafficActionEnum.TWO_WHEELER.action) {
                val jsonResults = JsonObjectService.getJsonArray(jsonObject, "tsdRouteList")
                val ixvoZaArray = IxvoZaRouteModel().getModelListByJsonArray(
                    jsonResults
                )
                ixvoZaArray.map {
                    it.trafficAction = trafficAction
                }
                viewModel.dayListFlow.emit(ixvoZaArray)
            }
            // 走路
            else if (trafficAction == TrafficActionEnum.WALKING.action) {
                val jsonResults = JsonObjectService.getJsonArray(jsonObject, "tsdRouteList")
                val ixvoZaArray = IxvoZaRouteModel().getModelListByJsonArray(
                    jsonResults
                )
                ixvoZaArray.map {
                    it.trafficAction = trafficAction
                }
                viewModel.poiListFlow.emit(ixvoZaArray)
            }
            // 捷運、公車
            else if (trafficAction == TrafficActionEnum.TRANSIT.action) {
                // Transit reads a different array key and a different model class from the other
                // three list actions.
                val jsonResults = JsonObjectService.getJsonArray(jsonObject, "tsdRouteTransitList")
                val ixvoZaArray = IxvoZaTransitRouteModel().getModelListByJsonArray(
                    jsonResults
                )
                ixvoZaArray.map {
                    it.trafficAction = trafficAction
                }
                viewModel.tsdListFlow.emit(ixvoZaArray)
            }
            // 交通方式：飛機
            else if (trafficAction == TrafficActionEnum.FLIGHT.action) {
                // Flight and custom read identical fields, note and duration; only the target flow
                // differs.
                jsonObject = JsonObjectService.getJsonObject(jsonObject, "tsdCustomRoute")

                val ixvoZaResult = CustomRouteModel().apply {
                    this.note = JsonObjectService.getString(jsonObject, "note")
                    this.duration = JsonObjectService.getInt(jsonObject, "duration")
                    // Inside apply, an unqualified trafficAction would resolve to the model's own
                    // property first, so the handler's value has to be named through the label.
                    this.trafficAction = this@TsdRouteListSuccessHandler.trafficAction
                }
                viewModel.startPointFlow.emit(ixvoZaResult)
            }
            // 交通方式：其他
            else if (trafficAction == TrafficActionEnum.CUSTOM.action) {
                jsonObject = JsonObjectService.getJsonObject(jsonObject, "tsdCustomRoute")

                val ixvoZaResult = CustomRouteModel().apply {
                    this.note = JsonObjectService.getString(jsonObject, "note")
                    this.duration = JsonObjectService.getInt(jsonObject, "duration")
                    this.trafficAction = this@TsdRouteListSuccessHandler.trafficAction
                }
                viewModel.endPointFlow.emit(ixvoZaResult)
            }
        }
        // Runs outside withContext, so it is not reached if any parse or emit inside the block
        // throws.
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel("GET_TSD_ROUTE_LIST", isSuccess = true, "")
        )
    }
}
