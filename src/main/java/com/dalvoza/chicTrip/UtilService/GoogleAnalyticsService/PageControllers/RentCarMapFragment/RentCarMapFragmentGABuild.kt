/*
 * Reports three car-rental actions on a map page. Each method sets its own event name on the
 * inherited mGoogleAnalyticsBaseModel, writes travel_id, name and source_type as strings, and
 * calls send(). All three write the same three keys, so each call replaces the previous values
 * rather than adding to them.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMapFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class RentCarMapFragmentGABuild : GoogleAnalyticsBuilder() {
    private val mPageType = "iRent租車"

    /*******查看詳細資訊***********/
    fun onCarRentalClick(travelId: String, name: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "carRental_click"

            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("travel_id", travelId)
                putString("name", name)
                putString("source_type", sourceType)
            }
        }
        send()
    }

    /*********預約**********/
    fun onCarRentalReservation(travelId: String, name: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "carRental_reservation"

            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("travel_id", travelId)
                putString("name", name)
                putString("source_type", sourceType)
            }
        }
        send()
    }

    /*********加入行程**********/
    fun onCarRentalAddToTravelSchedule(travelId: String, name: String, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "carRental_addToTravelSchedule"

            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("travel_id", travelId)
                putString("name", name)
                putString("source_type", sourceType)
            }
        }
        send()
    }

    /*******RentCarMap Obj*******/

    companion object {
        fun init(): RentCarMapFragmentGABuild {
            return RentCarMapFragmentGABuild()
        }
    }

}
