/*
 * Reports one car-rental event by writing carRental_addInfo and its parameters into the inherited
 * mGoogleAnalyticsBaseModel and then calling send(). No keys are removed here before the new ones
 * are written.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarInfoFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class RentCarInfoFragmentGABuild : GoogleAnalyticsBuilder() {
    private val mPageType = "租車資訊"

    /*******POI 頁面新增/更新*******/
    fun onCarRentalAddInfo(type: String, poiName: String,
                           travelId: String, poiId: String,
                           countryName: String, countryId: Int,
                           cityName: String, cityId: Int,
                           areaName: String, areaId: Int,
                           latitude: Double?, longitude: Double?, sourceType: String) {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "carRental_addInfo"

            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("travel_id", travelId)
                putString("poi_name", poiName)
                putString("type", type)
                putString("source_type", sourceType)

                // The event carries either coordinates or region data, never both. If latitude is
                // 12.3 and longitude is 45.6, only lat and lng are added, and poiId and the
                // country, city and area arguments are ignored. If either coordinate is null, the
                // ids and names are sent and no lat or lng is added.
                if(latitude != null && longitude != null)
                {
                    putDouble("lat", latitude)
                    putDouble("lng", longitude)
                }
                else
                {
                    putString("poi_id", poiId)
                    putString("country", countryName)
                    putInt("country_id", countryId)
                    putString("city", cityName)
                    putInt("city_id", cityId)
                    putString("area", areaName)
                    putInt("area_id", areaId)
                }
            }
        }
        send()
    }

    /*******RentCarInfo Obj*******/

    companion object {
        fun init(): RentCarInfoFragmentGABuild {
            return RentCarInfoFragmentGABuild()
        }
    }
}
