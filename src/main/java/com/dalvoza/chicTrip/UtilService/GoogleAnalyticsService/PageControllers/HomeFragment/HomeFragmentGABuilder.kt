/*
 * Sends Google Analytics events for the home screen's nearby page. Each instance writes a fixed
 * page_type into its parameters once, in init. Every event method then sets the event name, puts
 * its own keys into those same parameters and calls send() from the base builder. Nothing in this
 * class removes a key once written, so values written by one event stay in the parameters for
 * later calls on the same instance. A key written again is replaced by the newer value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class HomeFragmentGABuilder : GoogleAnalyticsBuilder() {
    /**
     * Fixed page_type label, the same for every event sent by this builder.
     */
    private val mPageType = "找附近"

    companion object {
        /**
         * Returns a new builder on each call, the same as calling the constructor.
         */
        fun init(): HomeFragmentGABuilder {
            return HomeFragmentGABuilder()
        }
    }

    /**
     * This block runs after the base class constructor, so mGoogleAnalyticsBaseModel already
     * exists. It must stay below mPageType, because properties and init blocks run in declaration
     * order.
     */
    init {
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType)
    }

    /**
     * 按首頁 地區選擇 > 範圍
     */
    fun onLocationFilter() {
        // Adds no keys of its own, so the event carries only its name plus whatever parameters are
        // already set.
        mGoogleAnalyticsBaseModel.eventName = "location_filter"
        send()
    }

    /**
     * 打開地圖
     */
    fun onOpenMapBtn(displayMode: String) {
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        // Passed through unchanged; the POI card events below write the same display_mode key and
        // replace it.
        mGoogleAnalyticsBaseModel.parameters.putString(
            "display_mode",
            displayMode
        )
        send()
    }

    /**
     * 景點卡片 點選加到行程
     */
    fun onValriNixAddToTravelSchedule(
        poiName: String,
        poiId: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        index: Long,
        ratings: Double,
        sortType: String,
        tagBar: String,
        displayMode: String
    ) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_addToTravelSchedule"
        // run makes parameters the receiver, so each put writes into the shared set. IDs and index
        // go in as Long and ratings as Double, so they are recorded as numbers rather than text.
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putLong("index", index)
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("tag_bar", tagBar)
            putString(
                "display_mode",
                displayMode
            )
        }

        send()

    }

    /**
     * 景點卡片 點選
     */
    fun onValriNixClick(
        poiName: String,
        poiId: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        index: Long,
        ratings: Double,
        sortType: String,
        tagBar: String,
        type: String,
        displayMode: String
    ) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_click"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putLong("index", index)
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("tag_bar", tagBar)
            // Same twelve keys as poi_card_addToTravelSchedule, plus type; display_mode follows,
            // as in the other card events.
            putString("type", type)
            putString(
                "display_mode",
                displayMode
            )
        }

        send()
    }

    /**
     * 景點卡片 點選定位
     */
    fun onValriNixLocation(
        poiName: String,
        poiId: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        index: Long,
        ratings: Double,
        sortType: String,
        tagBar: String,
        displayMode: String
    ) {
        // Writes the same thirteen keys as the add-to-schedule event; only the event name differs.
        mGoogleAnalyticsBaseModel.eventName = "poi_card_location"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putLong("index", index)
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("tag_bar", tagBar)
            putString(
                "display_mode",
                displayMode
            )
        }
        send()
    }

    /**
     * 地圖找景點 點選地圖指標
     */
    fun onPOIMapClick(
        poiName: String,
        poiId: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        ratings: Double,
        tagBar: String
    ) {
        // Map marker events write ten keys; index, sort_type and display_mode are not set here.
        mGoogleAnalyticsBaseModel.eventName = "poi_map_click"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putDouble("ratings", ratings)
            putString("tag_bar", tagBar)
        }
        send()
    }

    /**
     * 地圖找景點 點選景點資訊
     */
    fun onPOIMapInfo(
        poiName: String,
        poiId: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        ratings: Double,
        tagBar: String
    ) {
        // Writes the same ten keys as poi_map_click; only the event name differs.
        mGoogleAnalyticsBaseModel.eventName = "poi_map_info"
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putDouble("ratings", ratings)
            putString("tag_bar", tagBar)
        }
        send()
    }

    /**
     * 點選首頁 搜尋欄
     */
    fun onPOISearchBar(keyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_searchbar"
        mGoogleAnalyticsBaseModel.parameters.putString("search_bar", keyword)
        send()
    }

    /**
     * 點選Tag Bar標籤
     */
    fun onTagBarClick(category: String) {
        mGoogleAnalyticsBaseModel.eventName = "tag_bar_click"
        // The chosen category goes under tag_bar, the same key the POI events fill from their
        // tagBar argument.
        mGoogleAnalyticsBaseModel.parameters.putString("tag_bar", category)
        send()
    }
}
