/*
 * Turns a flight-search response into the list of itinerary models that stateFlow holds for the
 * results screen. The walk goes three levels deep: each itinerary holds flights, each flight holds
 * segments, and each itinerary also holds a list of agents. Every JSON array is read in index
 * order, so list order matches the response. Scalar fields are read through JsonObjectService and
 * copied onto newly built model objects. The session token is written to the view model's request
 * object first, and the finished list is published to stateFlow in one assignment at the end.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesFlightsSegmentsModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel.FlightItinerariesFlightsModel

import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns nothing; its only effects are the session token write and the stateFlow write, so
 * callers read the results from stateFlow rather than from this call.
 */
internal fun FlightSearchResultFragmentViewModel.parseFindFlightsResponse(response: JSONObject) {
    // Everything below hangs off the "data" object; the session token and the itineraries array
    // are its children, not top-level keys of the response.
    val dataJSONObject: JSONObject = JsonObjectService.getJsonObject(response, "data")

    val sessionToken: String = JsonObjectService.getString(dataJSONObject, "sessionToken")
    // The token is stored before any itinerary is parsed, so it is kept even if parsing later
    // throws partway through.
    findFlightRequest.sessionToken = sessionToken

    // An empty itineraries array skips the loop entirely and publishes an empty list.
    val itinerariesJSONArray: JSONArray = JsonObjectService.getJsonArray(dataJSONObject, "itineraries")
    val itineraries: ArrayList<FlightItinerariesModel> = ArrayList<FlightItinerariesModel>()
    for (itinerariesIndex in 0 until itinerariesJSONArray.length()) {
        // org.json's getJSONObject throws JSONException when an element is not an object, which
        // aborts the whole parse and leaves stateFlow unchanged.
        val itineriesJSONObject: JSONObject = itinerariesJSONArray.getJSONObject(itinerariesIndex)
        // stopCount and isDirect appear at both itinerary and flight level; these are the
        // itinerary-level values, while the flight loop reads its own into flightStopCount and
        // flightIsDirect.
        val stopCount: Int = JsonObjectService.getInt(itineriesJSONObject, "stopCount")
        val price: Int = JsonObjectService.getInt(itineriesJSONObject, "price")
        val isRedEyeFlight: Boolean = JsonObjectService.getBool(itineriesJSONObject, "isRedEyeFlight")
        val isRecommand: Boolean = JsonObjectService.getBool(itineriesJSONObject, "isRecommand")
        val isDirect: Boolean = JsonObjectService.getBool(itineriesJSONObject, "isDirect")
        val flightJSONArray: JSONArray = JsonObjectService.getJsonArray(itineriesJSONObject, "flights")
        val flights: ArrayList<FlightItinerariesFlightsModel> = ArrayList<FlightItinerariesFlightsModel>()
        // Example: if an itinerary's flights array has 2 entries and each has 3 segments, the
        // result is one itinerary model whose flights list has size 2, each flight holding a
        // segments list of size 3, all in response order.
        for (flightIndex in 0 until flightJSONArray.length()) {
            val flightJSONObject: JSONObject = flightJSONArray.getJSONObject(flightIndex)
            val airlineCompanyImageUrl: String = JsonObjectService.getString(flightJSONObject, "airlineCompanyImageUrl")
            val airlineCompanyName: String = JsonObjectService.getString(flightJSONObject, "airlineCompanyName")
            val type: String = JsonObjectService.getString(flightJSONObject, "type")
            val flightDate: String = JsonObjectService.getString(flightJSONObject, "flightDate")

            val departureAirportName: String = JsonObjectService.getString(flightJSONObject, "departureAirportName")
            val departureAirportIata: String = JsonObjectService.getString(flightJSONObject, "departureAirportIata")
            val arrivalAirportName: String = JsonObjectService.getString(flightJSONObject, "arrivalAirportName")
            val arrivalAirportIata: String = JsonObjectService.getString(flightJSONObject, "arrivalAirportIata")
            val departureTime: String = JsonObjectService.getString(flightJSONObject, "departureTime")
            val arrivalTime: String = JsonObjectService.getString(flightJSONObject, "arrivalTime")
            val addDays: Int = JsonObjectService.getInt(flightJSONObject, "addDays")
            val flightDuration: Int = JsonObjectService.getInt(flightJSONObject, "flightDuration")
            // Named flightStopCount so it does not shadow the itinerary-level stopCount that is
            // later assigned to the itinerary model.
            val flightStopCount: Int = JsonObjectService.getInt(flightJSONObject, "stopCount")
            val flightIsDirect: Boolean = JsonObjectService.getBool(flightJSONObject, "isDirect")
            val segmentsJSONArray: JSONArray = JsonObjectService.getJsonArray(flightJSONObject, "segments")
            val segments: ArrayList<FlightItinerariesFlightsSegmentsModel> = ArrayList<FlightItinerariesFlightsSegmentsModel>()
            // A new segments list is made for each flight, so each flight model owns its own list;
            // sharing one list across flights would mix their segments.
            for (segmentIndex in 0 until segmentsJSONArray.length()) {
                val segmentJSONObject: JSONObject = segmentsJSONArray.getJSONObject(segmentIndex)
                val segmentAirlineCompanyImageUrl: String = JsonObjectService.getString(segmentJSONObject, "airlineCompanyImageUrl")
                val segmentAirlineCompanyName: String = JsonObjectService.getString(segmentJSONObject, "airlineCompanyName")
                val segmentFlightNumber: String = JsonObjectService.getString(segmentJSONObject, "flightNumber")
                val segmentFlightIata: String = JsonObjectService.getString(segmentJSONObject, "flightIata")
                val segmentFlightDate: String = JsonObjectService.getString(segmentJSONObject, "flightDate")
                val segmentDepartureAirportName: String = JsonObjectService.getString(segmentJSONObject, "departureAirportName")
                val segmentDepartureAirportIata: String = JsonObjectService.getString(segmentJSONObject, "departureAirportIata")
                val segmentDepartureTerminal: String = JsonObjectService.getString(segmentJSONObject, "departureTerminal")
                val segmentDepartureTime: String = JsonObjectService.getString(segmentJSONObject, "departureTime")
                val segmentDepartureAddDays: Int = JsonObjectService.getInt(segmentJSONObject, "departureAddDays")
                val segmentArrivalAirportName: String = JsonObjectService.getString(segmentJSONObject, "arrivalAirportName")
                val segmentArrivalAirportIata: String = JsonObjectService.getString(segmentJSONObject, "arrivalAirportIata")
                val segmentArrivalTerminal: String = JsonObjectService.getString(segmentJSONObject, "arrivalTerminal")
                val segmentArrivalTime: String = JsonObjectService.getString(segmentJSONObject, "arrivalTime")
                val segmentArrivalAddDays: Int = JsonObjectService.getInt(segmentJSONObject, "arrivalAddDays")
                val segmentFlightDuration: Int = JsonObjectService.getInt(segmentJSONObject, "flightDuration")
                val segmentStayDuration: Int = JsonObjectService.getInt(segmentJSONObject, "stayDuration")
                val segmentIsChangeAirport: Boolean = JsonObjectService.getBool(segmentJSONObject, "isChangeAirport")
                val segmentIsChangeTerminal: Boolean = JsonObjectService.getBool(segmentJSONObject, "isChangeTerminal")
                val segmentIsLongStay: Boolean = JsonObjectService.getBool(segmentJSONObject, "isLongStay")
                val segmentIsRedEyeFlight: Boolean = JsonObjectService.getBool(segmentJSONObject, "isRedEyeFlight")

                // The model is built with no arguments and then filled field by field, so any
                // field not set here keeps the model's default value.
                val segment: FlightItinerariesFlightsSegmentsModel = FlightItinerariesFlightsSegmentsModel()
                segment.airlineCompanyImageUrl = segmentAirlineCompanyImageUrl
                segment.airlineCompanyName = segmentAirlineCompanyName
                segment.flightNumber = segmentFlightNumber
                segment.flightIata = segmentFlightIata
                segment.flightDate = segmentFlightDate
                segment.departureAirportName = segmentDepartureAirportName
                segment.departureAirportIata = segmentDepartureAirportIata
                segment.departureTerminal = segmentDepartureTerminal
                segment.departureTime = segmentDepartureTime
                segment.departureAddDays = segmentDepartureAddDays
                segment.arrivalAirportName = segmentArrivalAirportName
                segment.arrivalAirportIata = segmentArrivalAirportIata
                segment.arrivalTerminal = segmentArrivalTerminal
                segment.arrivalTime = segmentArrivalTime
                segment.arrivalAddDays = segmentArrivalAddDays
                segment.flightDuration = segmentFlightDuration
                segment.stayDuration = segmentStayDuration
                segment.isChangeAirport = segmentIsChangeAirport
                segment.isChangeTerminal = segmentIsChangeTerminal
                segment.isLongStay = segmentIsLongStay
                segment.isRedEyeFlight = segmentIsRedEyeFlight
                segments.add(segment)
            }

            val flight: FlightItinerariesFlightsModel = FlightItinerariesFlightsModel()
            flight.airlineCompanyImageUrl = airlineCompanyImageUrl
            flight.airlineCompanyName = airlineCompanyName
            flight.type = type
            flight.flightDate = flightDate
            flight.departureAirportName = departureAirportName
            flight.departureAirportIata = departureAirportIata
            flight.arrivalAirportName = arrivalAirportName
            flight.arrivalAirportIata = arrivalAirportIata
            flight.departureTime = departureTime
            flight.arrivalTime = arrivalTime
            flight.addDays = addDays
            flight.flightDuration = flightDuration
            flight.stopCount = flightStopCount
            flight.isDirect = flightIsDirect
            // Attached only after the segment loop has filled the list.
            flight.segments = segments
            flights.add(flight)
        }

        val agentsJSONArray: JSONArray = JsonObjectService.getJsonArray(itineriesJSONObject, "agents")
        val flightItinerariesAgents: ArrayList<FlightItinerariesAgentsModel> = ArrayList<FlightItinerariesAgentsModel>()
        // Agents are parsed after all of the itinerary's flights; an itinerary with no agents gets
        // an empty list.
        for (agentsIndex in 0 until agentsJSONArray.length()) {
            val agentsJSONObject: JSONObject = agentsJSONArray.getJSONObject(agentsIndex)
            val id: String = JsonObjectService.getString(agentsJSONObject, "id")
            val name: String = JsonObjectService.getString(agentsJSONObject, "name")
            // This price shadows the itinerary's price only inside the loop body; the itinerary
            // model below still receives the itinerary-level price.
            val price: Int = JsonObjectService.getInt(agentsJSONObject, "price")
            val url: String = JsonObjectService.getString(agentsJSONObject, "url")
            // Read as a Double, unlike the Int counts around it, so a fractional rating from the
            // response is kept.
            val ratingCount: Double = JsonObjectService.getDouble(agentsJSONObject, "ratingCount")
            val feedbackCount: Int = JsonObjectService.getInt(agentsJSONObject, "feedbackCount")

            val flightItinerariesAgentsModel: FlightItinerariesAgentsModel = FlightItinerariesAgentsModel()
            flightItinerariesAgentsModel.id = id
            flightItinerariesAgentsModel.name = name
            flightItinerariesAgentsModel.price = price
            flightItinerariesAgentsModel.url = url
            flightItinerariesAgentsModel.ratingCount = ratingCount
            flightItinerariesAgentsModel.feedbackCount = feedbackCount
            flightItinerariesAgents.add(flightItinerariesAgentsModel)
        }

        // Kept as plain strings; no date or time parsing happens here.
        val recommandAdStartTime: String = JsonObjectService.getString(itineriesJSONObject, "recommandAdStartTime")
        val recommandAdEndTime: String = JsonObjectService.getString(itineriesJSONObject, "recommandAdEndTime")

        // All nested lists are complete before this model is created, so every itinerary added to
        // the list is fully built.
        val flightItinerariesModel: FlightItinerariesModel = FlightItinerariesModel()
        flightItinerariesModel.stopCount = stopCount
        flightItinerariesModel.price = price
        flightItinerariesModel.isRedEyeFlight = isRedEyeFlight
        flightItinerariesModel.isRecommand = isRecommand
        flightItinerariesModel.isDirect = isDirect
        flightItinerariesModel.flights = flights
        flightItinerariesModel.agents = flightItinerariesAgents
        flightItinerariesModel.recommandAdStartTime = recommandAdStartTime
        flightItinerariesModel.recommandAdEndTime = recommandAdEndTime
        itineraries.add(flightItinerariesModel)
    }
    // The whole list is assigned at once and replaces the previous results; observers see either
    // the old list or the complete new one, never a partly filled list.
    stateFlow.value = itineraries
}
