/*
 * Sends analytics events for the favourites list page. Every method follows the same sequence on
 * the model inherited from GoogleAnalyticsBuilder: set the event name, put the event's keys into
 * its parameters, then call send(). send() must come last so the event carries what was set. The
 * three card methods send the same nine keys under different event names: the place's name and id,
 * its country, city and area, and the display mode. The list actions send only an event name or a
 * single source_type key, and onOpenMapBtn is the only method that adds the fixed page label.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

@Suppress("SpellCheckingInspection", "FunctionName", "PropertyName")
class CollectListFragmentGABuild : GoogleAnalyticsBuilder() {

    /**
     * Fixed page label, used only as page_type in onOpenMapBtn.
     */
    private val mPageType = "收藏清單"

    fun onOpenMapBtn(displayMode: String) {
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("display_mode", displayMode)
            // page_type comes from the fixed label rather than an argument, so callers cannot
            // change it.
            putString("page_type", mPageType)
        }
        send()
    }

    /**
     * 進入詳情頁
     * poi_name	String	景點名稱
     * poi_id	String	景點id
     * country	String	國家
     * country_id	Long	國家id
     * city	String	縣市
     * city_id	Long	縣市id
     * area	String	地區
     * area_id	Long	地區id
     * display_mode	String	列表呈現方式
     */
    fun onFavListCardClick(poiName: String, poiId: String,
                 country: String, countryId: Long,
                 city: String, cityId: Long,
                 area: String, areaId: Long, displayMode: String) {
        // Ids go in with putLong and names with putString, so country, city and area each produce
        // a text key and a numeric _id key.
        mGoogleAnalyticsBaseModel.eventName = "favList_card_click"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("display_mode", displayMode)
        }
        send()
    }

    /**
     * 選地圖圖示
     */
    fun onFavListCardLocation(
        poiName: String, poiId: String,
        country: String, countryId: Long,
        city: String, cityId: Long,
        area: String, areaId: Long, displayMode: String
    ) {
        // Same nine keys and value types as onFavListCardClick; only the event name differs.
        mGoogleAnalyticsBaseModel.eventName = "favList_card_location"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("display_mode", displayMode)
        }
        send()
    }

    /**
     * 選 + 號
     */
    fun onFavListCardAddToTravelSchedule(
        poiName: String, poiId: String,
        country: String, countryId: Long,
        city: String, cityId: Long,
        area: String, areaId: Long, displayMode: String
    ) {
        // Again the same nine keys, under the add-to-schedule event name.
        mGoogleAnalyticsBaseModel.eventName = "favList_card_addToTravelSchedule"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("display_mode", displayMode)
        }
        send()
    }

    /**
     * 加入我的最愛 + 號
     */
    fun onFavListAddToFav() {
        // No keys are put here; the event is identified by its name alone.
        mGoogleAnalyticsBaseModel.eventName = "favList_addToFav"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }

    /**
     * 加入我的最愛 + 號 加入
     */
    fun onFavListAddToFavAdd() {
        mGoogleAnalyticsBaseModel.eventName = "favList_addToFav_add"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }

    /**
     * 選加至行程
     */
    fun onFavListAddToTravelSchedule() {
        // Like onFavListAddToFav, only the event name is sent.
        mGoogleAnalyticsBaseModel.eventName = "favList_addToTravelSchedule"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }

    /**
     * 刪除景點
     */
    fun onFavListDeletePoi() {
        mGoogleAnalyticsBaseModel.eventName = "favList_delete_poi"
        mGoogleAnalyticsBaseModel.parameters.apply {
        }
        send()
    }

    /**
     * 點擊收藏清單
     */
    fun onFavListClick(sourceType: String) {
        // sourceType is put as given, with no check against CollectListGAEnum.
        mGoogleAnalyticsBaseModel.eventName = "favList_click"
        mGoogleAnalyticsBaseModel.parameters.putString("source_type", sourceType)
        send()
    }

    /**
     * 新增行程清單
     */
    fun onFavListCreateFavList(sourceType: String) {
        // Same single source_type key as onFavListClick; onFavListCreateFavListSubmit below sends
        // it again under the submit event name.
        mGoogleAnalyticsBaseModel.eventName = "favList_createFavList"
        mGoogleAnalyticsBaseModel.parameters.putString("source_type", sourceType)
        send()
    }

    /**
     * 新增行程清單 送出
     */
    fun onFavListCreateFavListSubmit(sourceType: String) {
        mGoogleAnalyticsBaseModel.eventName = "favList_createFavList_submit"
        mGoogleAnalyticsBaseModel.parameters.putString("source_type", sourceType)
        send()
    }

    companion object {
        /**
         * Each call constructs a new builder.
         */
        fun init(): CollectListFragmentGABuild {
            return CollectListFragmentGABuild()
        }
    }
}
