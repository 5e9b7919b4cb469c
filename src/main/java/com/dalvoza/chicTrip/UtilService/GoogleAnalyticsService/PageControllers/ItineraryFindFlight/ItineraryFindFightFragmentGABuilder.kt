/*
 * Reports analytics events from the flight-finding screen of an itinerary, one method per user
 * action. Every method follows the same three steps on the model inherited from
 * GoogleAnalyticsBuilder: set eventName, write the same six string parameters (travel id, type,
 * departure, destination, start and end date), then call send(). The methods differ only in the
 * event name, so a caller picks the event by picking the method and passes the same search context
 * to each.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryFindFightFragmentGABuilder : GoogleAnalyticsBuilder() {
    private val mPageType: String = "行程找航班"

    companion object {
        /**
         * Returns a new builder on every call, so each caller gets its own instance and its own
         * model rather than a shared one.
         */
        fun init(): ItineraryFindFightFragmentGABuilder {
            return ItineraryFindFightFragmentGABuilder()
        }
    }

    /**
     * Logs a flight search; all six arguments are stored exactly as passed, with no formatting, so
     * dates reach the event in whatever string form the caller uses.
     */
    fun onFindFlightSearch(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlights_search"

        // These keys are the same in every method of this class, so renaming one means changing
        // all six blocks if the events are to keep one parameter set.
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        // Called last, after the event name and parameters are set, so the send sees the values
        // for this action.
        send()
    }

    /**
     * Same payload as onFindFlightSearch, logged under the result-detail event name.
     */
    fun onFindFlightBookDetail(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlight_result_detail"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        send()
    }

    /**
     * Same payload, logged under the buy-tickets event name of the detail view.
     */
    fun onFindFlightBuyTicket(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlight_detail_buyTickets"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        send()
    }

    /**
     * Same payload, logged under the check-tickets event name of the detail view.
     */
    fun onFindFlightTicketsDetail(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlight_detail_checkTickets"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        send()
    }

    /**
     * Same payload, logged when a result is added to the travel schedule from the result list.
     */
    fun onFindFlightAddItinerary(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlight_result_addToTravelSchedule"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        send()
    }

    /**
     * Same payload, logged when a flight is added to the travel schedule from the detail view.
     */
    fun onFindFlightDetailAddToTravelSchedule(itineraryId: String, type: String, departure: String, destination: String, startDate: String, endDate: String) {
        mGoogleAnalyticsBaseModel.eventName = "findFlight_detail_addToTravelSchedule"

        mGoogleAnalyticsBaseModel.parameters.run {
            putString("travel_id", itineraryId)
            putString("type", type)
            putString("departure", departure)
            putString("destination", destination)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        send()
    }
}
