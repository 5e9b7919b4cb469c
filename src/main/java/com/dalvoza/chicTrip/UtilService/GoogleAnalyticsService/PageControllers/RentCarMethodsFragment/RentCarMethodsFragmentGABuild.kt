/*
 * Reports the carRental_select event with travel_id, click and type written as strings to the
 * inherited model, followed by send(). Instances come from init().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMethodsFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class RentCarMethodsFragmentGABuild : GoogleAnalyticsBuilder() {
    private val mPageType = "iRent租車"

    /*******跳轉租車方案選擇*/
    fun onRentCarSelect(type: String, click: String, travelId: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "carRental_select"

            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("travel_id", travelId)
                putString("click", click)
                putString("type", type)
            }
        }
        send()
    }

    /*******RentCarMethods Obj*******/

    companion object {
        fun init(): RentCarMethodsFragmentGABuild {
            return RentCarMethodsFragmentGABuild()
        }
    }

}
