/*
 * Turns a route-detail reply into view-model flows. The overview polyline in the reply's "data"
 * object is emitted first, and then the traffic action picks one of two parsers. For transit, the
 * "transit" object feeds a line list to routeDetailFlow, and a hand-built
 * TSDRouteTransitDetailModel, with its per-step list from routeTransitDetailList, goes to
 * selectedTsdFlow. For every other action, the "route" object feeds one IxvoZaRouteModel to
 * selectedDayFlow and its step list to poiDetailFlow. All parsing and emitting runs on the IO
 * dispatcher, and the GET_TSD_ROUTE_DETAIL_LIST success message follows only after that block
 * completes.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailStopModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class TsdRouteDetailSuccessHandler(
    private val data: JSONObject,
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
    private val trafficAction: String
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // jsonObject is reassigned at the start of each branch to "transit" or "route", so
            // every later read is relative to that sub-object, not to "data".
            var jsonObject = JsonObjectService.getJsonObject(data, "data")
            // 箭頭路線圖
            val overviewPolyline =
                JsonObjectService.getString(jsonObject, "overviewPolyline")
            // Emitted before the branch check, so collectors get the polyline for every traffic
            // action, transit or not.
            viewModel.arriveTrafficTypeFlow.emit(overviewPolyline)

            // 路線詳情
            if (trafficAction == TrafficActionEnum.TRANSIT.action) {
                // From here, tsdRouteTransit and routeTransitDetailList are both read as children
                // of this "transit" object.
                jsonObject = JsonObjectService.getJsonObject(jsonObject, "transit")
                var lineList = JsonObjectService.getJsonArray(
                    JsonObjectService.getJsonObject(jsonObject, "tsdRouteTransit"),
                    "lineList"
                )
                // The line list is parsed in one call by the model's own fromJsonArray, unlike the
                // per-step line objects below, which are built field by field.
                viewModel.routeDetailFlow.emit(
                    IxvoZaTransitLineModel.fromJsonArray(
                        lineList
                    )
                )

                var jsonResult =
                    JsonObjectService.getJsonObject(jsonObject, "tsdRouteTransit")

                // The fare is nested: currency and value come from a "fare" object inside
                // tsdRouteTransit, not from tsdRouteTransit itself.
                var tsdRouteObject = TSDRouteTransitModel().apply {
                    this.poiRouteDetailId =
                        JsonObjectService.getString(jsonResult, "poiRouteDetailId")
                    this.distance = JsonObjectService.getInt(jsonResult, "distance")
                    this.duration = JsonObjectService.getInt(jsonResult, "duration")
                    val jsonObject2 = JsonObjectService.getJsonObject(jsonResult, "fare")
                    this.fareCurrency = JsonObjectService.getString(jsonObject2, "currency")
                    this.fareValue = JsonObjectService.getInt(jsonObject2, "value")
                }

                // Starts with an empty step list, which is replaced once the loop below has filled
                // it, just before emitting.
                var tsdRouteTransitObject = TSDRouteTransitDetailModel(
                    tsdRouteTransit = tsdRouteObject,
                    routeTransitDetailList = arrayListOf()
                )

                var jsonResults =
                    JsonObjectService.getJsonArray(jsonObject, "routeTransitDetailList")

                // Each loop pass assigns a fresh object here before adding it, so this initial
                // value never reaches the list. When routeTransitDetailList is empty, the emitted
                // list is simply empty.
                var routeTransitDetailListObject = TSDRouteTransitDetailList(
                    distance = 0,
                    duration = 0,
                    polyline = "",
                    travelMode = "",
                    departureStop = "",
                    arrivalStop = "",
                    headsign = "",
                    numStops = 0,
                    fareCurrency = "",
                    fareValue = 0,
                    line = IxvoZaTransitLineModel(),
                    stops = arrayListOf()
                )

                var jsonArray: ArrayList<TSDRouteTransitDetailList> =
                    ArrayList()
                // Builds one TSDRouteTransitDetailList per array entry, in array order. An array
                // of three steps gives indices 0, 1 and 2 and a list of three.
                for (index in 0 until jsonResults.length()) {
                    val jsonResult = jsonResults.getJSONObject(index)
                    val distance = JsonObjectService.getInt(jsonResult, "distance")
                    val duration = JsonObjectService.getInt(jsonResult, "duration")
                    val polyline = JsonObjectService.getString(jsonResult, "polyline")
                    val travelMode = JsonObjectService.getString(jsonResult, "travelMode")

                    // Stops, headsign, stop count, fare and line all sit under each step's
                    // transitDetails object, while distance, duration, polyline and travel mode
                    // sit on the step itself.
                    val transitDetails = JsonObjectService.getJsonObject(jsonResult, "transitDetails")
                    val departureStop = JsonObjectService.getString(transitDetails, "departureStop")
                    val arrivalStop = JsonObjectService.getString(transitDetails, "arrivalStop")
                    val headsign = JsonObjectService.getString(transitDetails, "headsign")
                    val numStops = JsonObjectService.getInt(transitDetails, "numStops")
                    val fare = JsonObjectService.getJsonObject(transitDetails, "fare")
                    val fareCurrency = JsonObjectService.getString(fare, "currency")
                    val fareValue = JsonObjectService.getInt(fare, "value")

                    val line = JsonObjectService.getJsonObject(transitDetails, "line")
                    val lineObject = IxvoZaTransitLineModel().apply {
                        this.travelMode = JsonObjectService.getString(line, "travelMode")
                        this.duration = JsonObjectService.getInt(line, "duration")
                        this.vehicleType = JsonObjectService.getString(line, "vehicleType")
                        this.iconUrl = JsonObjectService.getString(line, "iconUrl")
                        this.name = JsonObjectService.getString(line, "name")
                        this.color = JsonObjectService.getString(line, "color")
                        this.textColor = JsonObjectService.getString(line, "textColor")
                        this.borderColor = JsonObjectService.getString(line, "borderColor")
                    }

                    // stops holds plain strings, and each one is wrapped in its own stop model, so
                    // ["A", "B"] becomes a list of two models with stop "A" and stop "B".
                    var stops = JsonObjectService.getJsonArray(transitDetails, "stops")
                    var stopObject = TSDRouteTransitDetailStopModel(
                        stop = ""
                    )
                    var stopArray = arrayListOf<TSDRouteTransitDetailStopModel>()
                    for (stopElement in 0 until stops.length()) {
                        val stop = stops.getString(stopElement)
                        var stopObjects = TSDRouteTransitDetailStopModel(stop = stop)
                        stopArray.add(stopObjects)
                    }

                    // The first nine arguments are positional and must stay in the constructor's
                    // order; the last three are named.
                    routeTransitDetailListObject = TSDRouteTransitDetailList(
                        distance,
                        duration,
                        polyline,
                        travelMode,
                        departureStop,
                        arrivalStop,
                        headsign,
                        numStops,
                        fareCurrency,
                        fareValue = fareValue,
                        line = lineObject,
                        stops = stopArray
                    )
                    jsonArray.add(routeTransitDetailListObject)
                }
                // The filled list is swapped in before the emit, so collectors receive the detail
                // model with all steps present.
                tsdRouteTransitObject.routeTransitDetailList = jsonArray
                viewModel.selectedTsdFlow.emit(tsdRouteTransitObject)
            } else {
                // Non-transit actions read the "route" object, which carries tsdRoute for the
                // summary and routeDetailList for the steps.
                jsonObject = JsonObjectService.getJsonObject(jsonObject, "route")
                val tsdRoute = JsonObjectService.getJsonObject(jsonObject, "tsdRoute")
                val ixvoZaResult =
                    IxvoZaRouteModel().getModelByJsonObject(tsdRoute)
                // The parsed model gets its trafficAction from this handler's argument before it
                // is emitted.
                ixvoZaResult.trafficAction = trafficAction
                viewModel.selectedDayFlow.emit(ixvoZaResult)

                val routeDetailList = JsonObjectService.getJsonArray(jsonObject, "routeDetailList")
                var routeDetail = TSDRouteDetailModel(
                    maneuver = "",
                    distance = 0,
                    instructions = "",
                    polyline = "",
                    travelMode = ""
                )

                var routeArray: ArrayList<TSDRouteDetailModel> =
                    ArrayList()
                // Each routeDetailList entry becomes one TSDRouteDetailModel with maneuver,
                // distance, instructions, polyline and travel mode. The routeDetail declared
                // inside the loop shadows the one above, and the inner one is what gets added.
                for (index in 0 until routeDetailList.length()) {
                    val routeDetailResult = routeDetailList.getJSONObject(index)

                    var maneuver =
                        JsonObjectService.getString(routeDetailResult, "maneuver")
                    var distance =
                        JsonObjectService.getInt(routeDetailResult, "distance")
                    var instructions =
                        JsonObjectService.getString(routeDetailResult, "instructions")
                    var polyline =
                        JsonObjectService.getString(routeDetailResult, "polyline")
                    var travelMode =
                        JsonObjectService.getString(routeDetailResult, "travelMode")

                    var routeDetail = TSDRouteDetailModel(
                        maneuver = maneuver,
                        distance = distance,
                        instructions = instructions,
                        polyline = polyline,
                        travelMode = travelMode
                    )
                    routeArray.add(routeDetail)
                }
                // Emitted after the summary model, so in this branch selectedDayFlow receives its
                // value before poiDetailFlow.
                viewModel.poiDetailFlow.emit(routeArray)
            }
        }
        // Sent for both branches alike; only an exception inside the IO block keeps it from being
        // sent.
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel("GET_TSD_ROUTE_DETAIL_LIST", isSuccess = true, "")
        )
    }
}
