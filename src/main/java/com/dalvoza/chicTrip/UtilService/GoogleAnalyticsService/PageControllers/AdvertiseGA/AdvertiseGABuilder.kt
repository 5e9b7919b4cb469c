/*
 * Sends advertising banner analytics events through the model inherited from
 * GoogleAnalyticsBuilder. Each event method sets the event name on the shared
 * mGoogleAnalyticsBaseModel, clears keys left by an earlier event, writes the ad fields from an
 * AdvertiseGAParamsObject, and then calls send. A builder keeps its parameters between calls, so
 * the clearing step must run before the writes. Otherwise optional fields from a previous banner
 * would leak into the next event. The three methods write the same keys and differ only in event
 * name.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder
import kotlin.reflect.full.memberProperties

class AdvertiseGABuilder : GoogleAnalyticsBuilder() {
    companion object {
        /**
         * Returns a fresh builder instance on every call.
         */
        fun init(): AdvertiseGABuilder = AdvertiseGABuilder()
    }

    // Clears any parameters left over under the names of AdvertiseGAParamsObject's properties
    private fun removeOtherParams() {
        // This uses Kotlin reflection on the params class, so a property added to
        // AdvertiseGAParamsObject joins the cleared set automatically. Keys whose names differ
        // from every property name are not removed here.
        this.mGoogleAnalyticsBaseModel.parameters.run {
            AdvertiseGAParamsObject::class.memberProperties
                .map { it.name }
                .forEach { this.remove(it) }
        }
    }

    /**
     * Records an event named ad_banner. The fields ad_name, ad_id and type are always written.
     * Every other field is written only when it is non-null, so an absent field leaves no key once
     * removeOtherParams has run.
     */
    fun onAdBanner(params: AdvertiseGAParamsObject) {
        this.mGoogleAnalyticsBaseModel.eventName = "ad_banner"
        // This must run before the puts below, because moved after them it would erase the fields
        // just written.
        removeOtherParams()
        this.mGoogleAnalyticsBaseModel.parameters.run {
            putString("ad_name", params.ad_name)
            putString("ad_id", params.ad_id)
            putString("type", params.type)
            params.click_url?.let {
                putString(
                    "click_url",
                    it
                )
            }
            params.action?.let { putString("action", it) }
            // Position values are sent as text with an index_ prefix; for example, index 3 becomes
            // "index_3". total_index below follows the same form.
            params.index?.let {
                putString(
                    "index",
                    "index_$it"
                )
            }
            params.tab_bar?.let { putString("tab_bar", it) }
            params.location?.let { putString("location", it) }
            params.page_type?.let { putString("page_type", it) }
            params.total_index?.let {
                putString(
                    "total_index",
                    "index_$it"
                )
            }
            params.size?.let { putString("size", it) }
            params.poi_name?.let { putString("poi_name", it) }
            params.poi_id?.let { putString("poi_id", it) }
            params.country?.let { putString("country", it) }
            // The fields country_id, city_id and area_id are written with putInt, so they keep a
            // numeric type while the other fields are strings.
            params.country_id?.let { putInt("country_id", it) }
            params.city?.let { putString("city", it) }
            params.city_id?.let { putInt("city_id", it) }
            params.area?.let { putString("area", it) }
            params.area_id?.let { putInt("area_id", it) }
            params.travel_id?.let { putString("travel_id", it) }
            params.destination?.let { putString("destination", it) }
            params.start_date?.let { putString("start_date", it) }
            params.end_date?.let { putString("end_date", it) }
            params.ad_start_date?.let { putString("ad_start_date", it) }
            params.ad_end_date?.let { putString("ad_end_date", it) }
        }
        // Dispatches the event with whatever the model now holds, using the parent builder's send.
        this.send()
    }

    /**
     * Uses the same key set and null handling as onAdBanner, under the event name
     * ad_banner_impression. Keep the key lists of all three methods in step when adding a field.
     */
    fun onAdBannerImpression(params: AdvertiseGAParamsObject) {
        this.mGoogleAnalyticsBaseModel.eventName = "ad_banner_impression"
        removeOtherParams()
        this.mGoogleAnalyticsBaseModel.parameters.run {
            putString("ad_name", params.ad_name)
            putString("ad_id", params.ad_id)
            putString("type", params.type)
            params.click_url?.let {
                putString(
                    "click_url",
                    it
                )
            }
            params.action?.let { putString("action", it) }
            params.index?.let {
                putString(
                    "index",
                    "index_$it"
                )
            }
            params.tab_bar?.let { putString("tab_bar", it) }
            params.location?.let { putString("location", it) }
            params.page_type?.let { putString("page_type", it) }
            // Like index, this is written as text with an index_ prefix, not as a number.
            params.total_index?.let {
                putString(
                    "total_index",
                    "index_$it"
                )
            }
            params.size?.let { putString("size", it) }
            params.poi_name?.let { putString("poi_name", it) }
            params.poi_id?.let { putString("poi_id", it) }
            params.country?.let { putString("country", it) }
            params.country_id?.let { putInt("country_id", it) }
            params.city?.let { putString("city", it) }
            params.city_id?.let { putInt("city_id", it) }
            params.area?.let { putString("area", it) }
            params.area_id?.let { putInt("area_id", it) }
            params.travel_id?.let { putString("travel_id", it) }
            params.destination?.let { putString("destination", it) }
            params.start_date?.let { putString("start_date", it) }
            params.end_date?.let { putString("end_date", it) }
            params.ad_start_date?.let { putString("ad_start_date", it) }
            params.ad_end_date?.let { putString("ad_end_date", it) }
        }
        this.send()
    }

    /**
     * Sends the same payload as onAdBanner under the event name ad_banner_close. That name adds a
     * close suffix to ad_banner and does not match the method name.
     */
    fun onAdClose(params: AdvertiseGAParamsObject) {
        this.mGoogleAnalyticsBaseModel.eventName = "ad_banner_close"
        removeOtherParams()
        this.mGoogleAnalyticsBaseModel.parameters.run {
            putString("ad_name", params.ad_name)
            putString("ad_id", params.ad_id)
            putString("type", params.type)
            params.click_url?.let {
                putString(
                    "click_url",
                    it
                )
            }
            params.action?.let { putString("action", it) }
            params.index?.let {
                putString(
                    "index",
                    "index_$it"
                )
            }
            params.tab_bar?.let { putString("tab_bar", it) }
            params.location?.let { putString("location", it) }
            params.page_type?.let { putString("page_type", it) }
            params.total_index?.let {
                putString(
                    "total_index",
                    "index_$it"
                )
            }
            params.size?.let { putString("size", it) }
            params.poi_name?.let { putString("poi_name", it) }
            params.poi_id?.let { putString("poi_id", it) }
            params.country?.let { putString("country", it) }
            params.country_id?.let { putInt("country_id", it) }
            params.city?.let { putString("city", it) }
            params.city_id?.let { putInt("city_id", it) }
            params.area?.let { putString("area", it) }
            params.area_id?.let { putInt("area_id", it) }
            params.travel_id?.let { putString("travel_id", it) }
            params.destination?.let { putString("destination", it) }
            params.start_date?.let { putString("start_date", it) }
            params.end_date?.let { putString("end_date", it) }
            params.ad_start_date?.let { putString("ad_start_date", it) }
            params.ad_end_date?.let { putString("ad_end_date", it) }
        }
        this.send()
    }
}
