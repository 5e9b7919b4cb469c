/*
 * Records user actions on the itinerary route screen as analytics events. Each method sets an
 * event name on the inherited shared model and puts the itinerary id under travel_id. It then
 * calls send(). The navigation method also adds departure and destination. Callers get an instance
 * through the companion init() and call one method per user action. Each call overwrites eventName
 * on the same model before sending.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTSDIxvoZa

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ItineraryTSDIxvoZaFragmentGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = "交通方案"

    fun onTSDRouteCheck(itineraryId: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "tsd_route_check"
            parameters.apply {
                putString("travel_id", itineraryId)
            }
        }
        send()
    }

    fun onTSDRouteMore(itineraryId: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "tsd_route_more"
            parameters.apply {
                putString("travel_id", itineraryId)
            }
        }
        send()
    }

    /**
     * Both place strings are stored under fixed keys exactly as given, with no check for empty
     * values.
     */
    fun onTSDRouteNavigation(itineraryId: String, departure: String, destination: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "tsd_route_navigation"
            parameters.apply {
                putString("travel_id", itineraryId)
                putString("departure", departure)
                putString("destination", destination)
            }
        }
        send()
    }

    fun onTSDRouteSelect(itineraryId: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "tsd_route_select"
            parameters.apply {
                putString("travel_id", itineraryId)
            }
        }
        send()
    }

    companion object {
        fun init(): ItineraryTSDIxvoZaFragmentGABuilder {
            return ItineraryTSDIxvoZaFragmentGABuilder()
        }
    }
}
