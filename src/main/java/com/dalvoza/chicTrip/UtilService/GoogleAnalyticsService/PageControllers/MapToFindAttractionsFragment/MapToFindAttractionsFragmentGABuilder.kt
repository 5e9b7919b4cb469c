/*
 * Records analytics events for the map-based attraction finder page through the
 * GoogleAnalyticsBuilder base class. Each public method sets an event name on the inherited
 * mGoogleAnalyticsBaseModel and writes its arguments into that model's parameters bundle under
 * fixed keys. Most methods then call setPageType, which adds page_type and, when a keyword is
 * given, search_bar. The method then calls send(). Because the name and parameters sit on one
 * shared model, every key must be written before send() runs. Instances are made through init() in
 * the companion object.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment

import android.os.BaseBundle

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class MapToFindAttractionsFragmentGABuilder: GoogleAnalyticsBuilder() {
    companion object {
        /**
         * Returns a new builder on every call; no instance is cached here.
         */
        fun init(): MapToFindAttractionsFragmentGABuilder
                = MapToFindAttractionsFragmentGABuilder()
    }

    /**
     * Page-type value attached when no usable search keyword applies; the text is sent exactly as
     * written.
     */
    private val mPageType = "地圖找景點"
    /**
     * Page-type value used in place of mPageType when setPageType receives a keyword with at least
     * one non-whitespace character.
     */
    private val mPageTypeWithSearchKeyword = "地圖找景點-搜尋結果"

    /**
     * Picks the page_type variant by whether searchKeyword is non-blank, and adds search_bar only
     * in that case. Example: null, "" or "  " give mPageType with no search_bar, while "park"
     * gives mPageTypeWithSearchKeyword and search_bar = "park". Callers that pass no argument
     * always get mPageType.
     */
    private fun setPageType(searchKeyword: String? = null) {
        val pageType = when(!searchKeyword.isNullOrBlank()) {
            true -> mPageTypeWithSearchKeyword
            false -> mPageType
        }
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", pageType)

        // Repeats the same blank test, so search_bar is written exactly when the keyword variant
        // of page_type was chosen.
        if (!searchKeyword.isNullOrBlank()) {
            mGoogleAnalyticsBaseModel.parameters.putString("search_bar", searchKeyword)
        }
    }

    /**
     * Logs a tag-bar tap. The index is sent as a string with an index_ prefix rather than as a
     * long, so 2 becomes "index_2". The page type here is always the keyword-free one.
     */
    fun onTagBarClick(category: String, index: Long) {
        mGoogleAnalyticsBaseModel.eventName = "tag_bar_click"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("tag_bar", category)
        parameters.putString("index", "index_$index")

        // Runs after the event-specific keys and before send(), so page_type is already in the
        // bundle when it is sent.
        setPageType()
        send()
    }

    /**
     * Logs opening the map with the current display mode. searchKeyword is passed on to
     * setPageType, so a blank keyword yields the plain page type and leaves out search_bar.
     */
    fun onOpenMapBtn(displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same payload shape as onOpenMapBtn, but under the poi_map_search event name.
     */
    fun onSearchNearbyBtn(displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_map_search"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Logs use of the location filter; apart from the event name, it carries only the plain
     * page_type.
     */
    fun onLocationFilter() {
        mGoogleAnalyticsBaseModel.eventName = "location_filter"

        setPageType()
        send()
    }

    /**
     * Logs a display-mode switch. displayMode is the value reported, and the keyword decides which
     * page type is attached.
     */
    fun onChangeDisplayModeBtn(displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "display_mode_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)

        setPageType(searchKeyword)
        send()
    }

    /**
     * The click argument is stored unchanged under the click key, alongside the plain page_type.
     */
    fun onOpenMinScheduleBtn(click: String) {
        mGoogleAnalyticsBaseModel.eventName = "open_miniSchedule_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("click", click)

        setPageType()
        send()
    }

    /**
     * Event with no arguments: only the event name and the plain page_type are written before
     * sending.
     */
    fun onMiniScheduleDragPOI() {
        mGoogleAnalyticsBaseModel.eventName = "miniSchedule_drag_poi"

        setPageType()
        send()
    }

    /**
     * Same shape as onMiniScheduleDragPOI, differing only in the event name.
     */
    fun onMiniScheduleEditRoute() {
        mGoogleAnalyticsBaseModel.eventName = "miniSchedule_edit_route"

        setPageType()
        send()
    }

    /**
     * Like onOpenMinScheduleBtn, passes click through unchanged under the click key.
     */
    fun onShowRouteBtn(click: String) {
        mGoogleAnalyticsBaseModel.eventName = "show_route_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("click", click)

        setPageType()
        send()
    }

    /**
     * Event with no arguments, carrying only the plain page_type.
     */
    fun onPOIVoiceSearch() {
        mGoogleAnalyticsBaseModel.eventName = "poi_voice_search"

        setPageType()
        send()
    }

    /**
     * Logs a change of POI card sort order with display_mode and sort_type. This method does not
     * call setPageType, so it writes no page_type or search_bar.
     */
    fun onSortTypeChange(displayMode: String, sortType: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_sort"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("display_mode", displayMode)
        parameters.putString("sort_type", sortType)

        send()
    }

    /**
     * Logs a POI tapped on the map. The IDs go in as longs and ratings as a double, so the bundle
     * mixes value types across these keys. The keyword then selects the page type.
     */
    fun onPOIMapClick(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                      cityId: Long, area: String, areaId: Long, ratings: Double, displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_map_click"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putDouble("ratings", ratings)
        parameters.putString("display_mode", displayMode)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same keys and value types as onPOIMapClick, sent under poi_map_info.
     */
    fun onPOIMapInfo(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                     cityId: Long, area: String, areaId: Long, ratings: Double, displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_map_info"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putDouble("ratings", ratings)
        parameters.putString("display_mode", displayMode)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Logs a POI card impression with the full card context: names and IDs, list position as an
     * index_ string (0 becomes "index_0"), ratings, sort type, type, display mode and tag. It then
     * adds page_type, chosen from searchKeyword.
     */
    fun onValriNixImpression(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                            cityId: Long, area: String, areaId: Long, index: Long, ratings: Double,
                            sortType: String, type: String, displayMode: String, tag: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_impression"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putString("index", "index_$index")
        parameters.putDouble("ratings", ratings)
        parameters.putString("sort_type", sortType)
        parameters.putString("type", type)
        parameters.putString("display_mode", displayMode)
        parameters.putString("tag", tag)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same payload as onValriNixImpression; only the event name, poi_card_click, differs.
     */
    fun onValriNixClick(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                      cityId: Long, area: String, areaId: Long, index: Long, ratings: Double,
                      sortType: String, type: String, displayMode: String, tag: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_click"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putString("index", "index_$index")
        parameters.putDouble("ratings", ratings)
        parameters.putString("sort_type", sortType)
        parameters.putString("type", type)
        parameters.putString("display_mode", displayMode)
        parameters.putString("tag", tag)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same card payload again, under poi_card_location.
     */
    fun onValriNixLocation(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                         cityId: Long, area: String, areaId: Long, index: Long, ratings: Double,
                         sortType: String, type: String, displayMode: String, tag: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_location"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putString("index", "index_$index")
        parameters.putDouble("ratings", ratings)
        parameters.putString("sort_type", sortType)
        parameters.putString("type", type)
        parameters.putString("display_mode", displayMode)
        parameters.putString("tag", tag)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same card payload, under poi_card_addToTravelSchedule.
     */
    fun onValriNixAddToTravelSchedule(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                                    cityId: Long, area: String, areaId: Long, index: Long, ratings: Double,
                                    sortType: String, type: String, displayMode: String, tag: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_addToTravelSchedule"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putString("index", "index_$index")
        parameters.putDouble("ratings", ratings)
        parameters.putString("sort_type", sortType)
        parameters.putString("type", type)
        parameters.putString("display_mode", displayMode)
        parameters.putString("tag", tag)

        setPageType(searchKeyword)
        send()
    }

    /**
     * Same card payload, under poi_card_addToFav. Any change to the shared card keys has to be
     * repeated in each of these five card methods to keep their events consistent.
     */
    fun onValriNixAddToFav(poiName: String, poiId: String, country: String, countryId: Long, city: String,
                         cityId: Long, area: String, areaId: Long, index: Long, ratings: Double,
                         sortType: String, type: String, displayMode: String, tag: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_addToFav"
        val parameters: BaseBundle = mGoogleAnalyticsBaseModel.parameters
        parameters.putString("poi_name", poiName)
        parameters.putString("poi_id", poiId)
        parameters.putString("country", country)
        parameters.putLong("country_id", countryId)
        parameters.putString("city", city)
        parameters.putLong("city_id", cityId)
        parameters.putString("area", area)
        parameters.putLong("area_id", areaId)
        parameters.putString("index", "index_$index")
        parameters.putDouble("ratings", ratings)
        parameters.putString("sort_type", sortType)
        parameters.putString("type", type)
        parameters.putString("display_mode", displayMode)
        parameters.putString("tag", tag)

        setPageType(searchKeyword)
        send()
    }

}
