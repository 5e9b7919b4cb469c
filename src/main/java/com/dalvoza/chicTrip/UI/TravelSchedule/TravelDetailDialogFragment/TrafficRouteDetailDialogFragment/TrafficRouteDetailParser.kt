/*
 * Turns a route-detail JSON response into a RouteDetail model and hands it to the view model as an
 * event. One function walks the "data" object from top to bottom. It reads the overview polyline,
 * then the transit section, then the general route section. The transit section holds a route
 * summary with its fare and line list, followed by per-leg details with stops and a line. The
 * general route section holds a summary item and a step list. Models are created empty and filled
 * in place, and nothing is returned: the finished model is posted on routeDetailEvent as the last
 * step.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import org.json.JSONObject

import routemodel.GeneralRouteDetail
import routemodel.GeneralRouteDetailList
import routemodel.RouteDetail
import routemodel.RouteTransit
import routemodel.TransitLine
import routemodel.TransitRoute
import routemodel.TransitRouteDetail
import routemodel.TransitStop

// Parse traffic route detail JSON response into RouteDetail model
fun parseTrafficRouteDetail(data: JSONObject, model: TravelDetailFragmentViewModel) {
    // data
    val itemData = JsonObjectService.getJsonObject(data, "data")

    val route = RouteDetail()
    // The transit container must exist before the loop below adds legs through
    // route.transit.transitRouteDetails.
    route.transit = RouteTransit()

    route.overviewPolyline = JsonObjectService.getString(itemData, "overviewPolyline")

    // transit
    val jTransit = JsonObjectService.getJsonObject(itemData, "transit")
    // tsdRouteTransit
    val tsdRouteTransit = TransitRoute()
    // The list is created here because the line loop adds to it directly.
    tsdRouteTransit.transitLines = ArrayList()
    val jTsdRouteTransit = JsonObjectService.getJsonObject(jTransit, "tsdRouteTransit")
    tsdRouteTransit.poiRouteDetailId = JsonObjectService.getString(jTsdRouteTransit, "poiRouteDetailId")
    tsdRouteTransit.distance = JsonObjectService.getLong(jTsdRouteTransit, "distance")
    tsdRouteTransit.duration = JsonObjectService.getLong(jTsdRouteTransit, "duration")
    // This flag is read from the transit summary object itself, not from its fare or line list.
    tsdRouteTransit.isSelected = JsonObjectService.getBool(jTsdRouteTransit, "isSelected")
    // fare
    val jFare = JsonObjectService.getJsonObject(jTsdRouteTransit, "fare")
    tsdRouteTransit.currency = JsonObjectService.getString(jFare, "currency")
    // The fare value is read as an Int, while distance and duration are read as Long.
    tsdRouteTransit.fareValue = JsonObjectService.getInt(jFare, "value")
    // lineList
    val jLineList = JsonObjectService.getJsonArray(jTsdRouteTransit, "lineList")
    jLineList.length().toString()
    // Each array element becomes one TransitLine in the same order, so an empty lineList leaves
    // transitLines empty.
    for (j in 0 until jLineList.length()) {
        val jLine = jLineList.getJSONObject(j)
        val line = TransitLine()
        line.travelMode = JsonObjectService.getString(jLine, "travelMode")
        line.duration = JsonObjectService.getLong(jLine, "duration")
        line.vehicleType = JsonObjectService.getString(jLine, "vehicleType")
        line.iconUrl = JsonObjectService.getString(jLine, "iconUrl")
        line.name = JsonObjectService.getString(jLine, "name")
        line.color = JsonObjectService.getString(jLine, "color")
        line.textColor = JsonObjectService.getString(jLine, "textColor")
        line.borderColor = JsonObjectService.getString(jLine, "borderColor")
        line.borderColor = JsonObjectService.getString(jLine, "borderColor")
        tsdRouteTransit.transitLines.add(line)
    }

    // The summary is attached only after its line list is complete.
    route.transit.transitRoute = tsdRouteTransit

    // routeTransitDetailList
    val jRouteTransitDetailList = JsonObjectService.getJsonArray(jTransit, "routeTransitDetailList")
    // Each element of routeTransitDetailList becomes one TransitRouteDetail, appended in array
    // order. For example, a walk leg followed by a bus leg gives two entries, with index 0 being
    // the walk leg.
    for (i in 0 until jRouteTransitDetailList.length()) {
        val jRouteTransitDetail = jRouteTransitDetailList.getJSONObject(i)

        val transitDetail = TransitRouteDetail()

        transitDetail.distance = JsonObjectService.getLong(jRouteTransitDetail, "distance")
        transitDetail.polyline = JsonObjectService.getString(jRouteTransitDetail, "polyline")
        transitDetail.travelMode = JsonObjectService.getString(jRouteTransitDetail, "travelMode")
        // fare
        val jFareTransit = JsonObjectService.getJsonObject(jRouteTransitDetail, "fare")
        transitDetail.fareCurrency = JsonObjectService.getString(jFareTransit, "currency")
        transitDetail.fareValue = JsonObjectService.getInt(jFareTransit, "value")
        // transitDetails
        val jTransitDetails = JsonObjectService.getJsonObject(jRouteTransitDetail, "transitDetails")
        transitDetail.departureStop = JsonObjectService.getString(jTransitDetails, "departureStop")
        transitDetail.arrivalStop = JsonObjectService.getString(jTransitDetails, "arrivalStop")
        transitDetail.headsign = JsonObjectService.getString(jTransitDetails, "headsign")
        transitDetail.numStops = JsonObjectService.getInt(jTransitDetails, "numStops")
        transitDetail.numStops = JsonObjectService.getInt(jTransitDetails, "numStops")
        // stops
        val jStops = JsonObjectService.getJsonArray(jTransitDetails, "stops")
        // The stops array holds plain strings. Each one is wrapped in a TransitStop that carries
        // only stopName.
        for (k in 0 until jStops.length()) {
            val jStop = TransitStop()
            jStop.stopName = (jStops.getString(k))
            transitDetail.stops.add(jStop)
        }
        // line
        val jLine = JsonObjectService.getJsonObject(jTransitDetails, "line")
        // This fills the line object that TransitRouteDetail already holds, rather than creating
        // and assigning a new TransitLine.
        val line = transitDetail.line
        line.travelMode = JsonObjectService.getString(jLine, "travelMode")
        line.duration = JsonObjectService.getLong(jLine, "duration")
        line.vehicleType = JsonObjectService.getString(jLine, "vehicleType")
        line.iconUrl = JsonObjectService.getString(jLine, "iconUrl")
        line.name = JsonObjectService.getString(jLine, "name")
        line.color = JsonObjectService.getString(jLine, "color")
        line.textColor = JsonObjectService.getString(jLine, "textColor")
        line.borderColor = JsonObjectService.getString(jLine, "borderColor")

        // The leg is added to the RouteTransit created at the start, so that assignment has to
        // stay ahead of this loop.
        route.transit.transitRouteDetails.add(transitDetail)
    }

    // route
    val jTsdRoute = JsonObjectService.getJsonObject(itemData, "route")
    // GeneralRouteDetailList supplies its own routeItem and routeDetails, which are filled below
    // instead of replaced.
    val generalRoute = GeneralRouteDetailList()
    // tsdRoute
    val jTsdRoute2 = JsonObjectService.getJsonObject(jTsdRoute, "tsdRoute")
    generalRoute.routeItem.poiRouteDetailId = (JsonObjectService.getString(jTsdRoute2, "poiRouteDetailId"))
    generalRoute.routeItem.distance = JsonObjectService.getLong(jTsdRoute2, "distance")
    generalRoute.routeItem.duration = JsonObjectService.getLong(jTsdRoute2, "duration")
    generalRoute.routeItem.summary = JsonObjectService.getString(jTsdRoute2, "summary")
    generalRoute.routeItem.isSelected = JsonObjectService.getBool(jTsdRoute2, "isSelected")
    // routeDetailList
    val jRouteDetailList = JsonObjectService.getJsonArray(jTsdRoute, "routeDetailList")
    // Steps keep their array order. Each step copies maneuver, distance, instructions, polyline
    // and travelMode as given.
    for (i in 0 until jRouteDetailList.length()) {
        val jRouteDetail = jRouteDetailList.getJSONObject(i)

        val routeDetail = GeneralRouteDetail()
        routeDetail.maneuver = JsonObjectService.getString(jRouteDetail, "maneuver")
        routeDetail.distance = JsonObjectService.getLong(jRouteDetail, "distance")
        routeDetail.instructions = JsonObjectService.getString(jRouteDetail, "instructions")
        routeDetail.polyline = JsonObjectService.getString(jRouteDetail, "polyline")
        routeDetail.travelMode = JsonObjectService.getString(jRouteDetail, "travelMode")

        generalRoute.routeDetails.add(routeDetail)
    }

    route.route = generalRoute

    // The complete model is delivered only through this event, wrapped in Event.
    model.routeDetailEvent.postValue(Event(route))
}
