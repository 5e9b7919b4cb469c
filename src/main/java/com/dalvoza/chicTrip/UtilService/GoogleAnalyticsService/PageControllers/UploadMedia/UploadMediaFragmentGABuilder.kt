/*
 * Builds and sends the analytics event logged when media is submitted on the upload screen. init
 * or the constructor takes the POI model, and onUploadMediaSubmit sets the event name, copies the
 * POI fields into the shared parameters, adds the type and calls send.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMedia

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel

class UploadMediaFragmentGABuilder(private val poi: POIInfoGAModel) : GoogleAnalyticsBuilder() {

    private val pageType: String = "上傳影音"

    companion object {
        fun init(poi: POIInfoGAModel): UploadMediaFragmentGABuilder {
            return UploadMediaFragmentGABuilder(poi)
        }
    }

    /**
     * Writes the eight POI fields into the base model's parameters before the event-specific key
     * is added, so every submit carries the same location context.
     */
    private fun setGeneralParameters() {
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poi.poiName)
            putString("poi_id", poi.poiId)
            putString("country", poi.country)
            putInt("country_id", poi.countryId)
            putString("city", poi.city)
            putInt("city_id", poi.cityId)
            putString("area", poi.area)
            putInt("area_id", poi.areaId)
        }
    }

    fun onUploadMediaSubmit(type: String) {
        mGoogleAnalyticsBaseModel.eventName = "upload_media_submit"
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.parameters.let {
            it.putString("type", type)
        }
        send()
    }
}
