package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

/**
 * Each method sets the event name and its own keys, then page_type, then sends. init() returns a
 * new instance on every call.
 */
class ExploreFragmentGABuilder: GoogleAnalyticsBuilder() {
    companion object {
        fun init() = ExploreFragmentGABuilder()
    }

    private val mPageType = "找附近"
    private val mPageTypeWithSearchKeyword = "找附近-搜尋結果"

    /**
     * The search-result page type is used only when the keyword is non-null and not blank, so a
     * whitespace-only keyword counts as no keyword. search_bar is written only in that same case,
     * so a blank keyword never adds an empty search_bar.
     */
    private fun setPageType(searchKeyword: String? = null) {
        val type = if (searchKeyword != null && searchKeyword.isNotBlank()) {
            mPageTypeWithSearchKeyword
        } else {
            mPageType
        }
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", type)

        if (searchKeyword != null && searchKeyword.isNotBlank())
            mGoogleAnalyticsBaseModel.parameters.putString("search_bar", searchKeyword)
    }

    /**
     * @param displayMode - 顯示型態 String 「地圖 / 半版卡片 / 列表」
     * @param searchKeyword - 搜尋關鍵字(輸入多個關鍵字可用空格分開)
     */
    /* 改變顯示形態-按鈕(display_mode_btn):
    * 「卡片」、「列表」、「地圖」按鈕的點擊時
    * */
    fun onChangeDisplayModeBtn(displayMode: String, searchKeyword: String) {
        mGoogleAnalyticsBaseModel.eventName = "display_mode_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)
        // Runs after display_mode is set. Whether the keyword is blank decides which page_type is
        // recorded.
        setPageType(searchKeyword)
        send()
    }

    /*
    * 地區篩選(location_filter):
    * 切換探索地區
    * */
    fun onLocationFilter() {
        mGoogleAnalyticsBaseModel.eventName = "location_filter"
        // No keyword is passed, so page_type is always the plain value here.
        setPageType()
        send()
    }

    /*
    * 地圖定位按鈕(open_map_btn)：
    * 地圖圖示左側出現的定位按鈕有被點擊時
    * */
    /**
     * @param displayMode - 顯示型態 String 「地圖 / 半版卡片 / 列表」
     * @param searchKeyword - 搜尋關鍵字(輸入多個關鍵字可用空格分開)
     */
    fun onOpenMapBtn(displayMode: String, searchKeyword: String) {
        // Carries the same keys as display_mode_btn and differs only in the event name.
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_加入最愛(poi_card_addToFav):
    * 卡片探索點擊加入最愛時
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param index - 卡片順序
     * @param ratings - 卡片評分
     * @param sortType - 排序方式
     * @param type - 卡片類型
     * @param displayMode - 顯示型態

     * @param tag - 最新、最熱標籤
     * @param searchKeyword - 搜尋關鍵字
     */
    fun onValriNixAddToFav(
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
        type: String,
        displayMode: String,
        tag: String,
        searchKeyword: String
    ) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_addToFav"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            // The index goes out as "index_" plus the number, so 0 becomes "index_0". The ids stay
            // numeric through putLong, and the rating stays a double.
            putString("index", "index_$index")
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("type", type)
            putString("display_mode", displayMode)
            putString("tag", tag)

        }
        // Runs after the card keys, so page_type and search_bar are the last keys written before
        // send.
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_加入旅遊(poi_card_addToTravelSchedule):
    * 卡片點探索擊加入旅遊時
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param index - 卡片順序
     * @param ratings - 卡片評分
     * @param sortType - 排序方式
     * @param type - 卡片類型
     * @param displayMode - 顯示型態
     * @param tag - 最新、最熱標籤
     * @param searchKeyword - 搜尋關鍵字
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
        type: String,
        displayMode: String,
        tag: String,
        searchKeyword: String
    ) {
        // Sends the same key set as poi_card_addToFav; only the event name differs.
        mGoogleAnalyticsBaseModel.eventName = "poi_card_addToTravelSchedule"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("index", "index_$index")
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("type", type)
            putString("display_mode", displayMode)
            putString("tag", tag)
        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_卡片點擊(poi_card_click):
    * 卡片點擊時
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param index - 卡片順序
     * @param ratings - 卡片評分
     * @param sortType - 排序方式
     * @param type - 卡片類型
     * @param displayMode - 顯示型態
     * @param tag - 最新、最熱標籤
     * @param searchKeyword - 搜尋關鍵字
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
        type: String,
        displayMode: String,
        tag: String,
        searchKeyword: String
    ) {
        // Sends the same key set as the other card events under its own event name.
        mGoogleAnalyticsBaseModel.eventName = "poi_card_click"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("index", "index_$index")
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("type", type)
            putString("display_mode", displayMode)
            putString("tag", tag)
        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_卡片曝光(poi_card_impression):
    * 卡片看到時
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param index - 卡片順序
     * @param ratings - 卡片評分
     * @param sortType - 排序方式
     * @param type - 卡片類型
     * @param displayMode - 顯示型態
     * @param tag - 最新、最熱標籤
     * @param searchKeyword - 搜尋關鍵字
     */
    fun onValriNixImpression(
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
        type: String,
        displayMode: String,
        tag: String,
        searchKeyword: String
    ) {
        // Sends the same card keys as a click, recorded under the impression event name.
        mGoogleAnalyticsBaseModel.eventName = "poi_card_impression"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("index", "index_$index")
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("type", type)
            putString("display_mode", displayMode)
            putString("tag", tag)
        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_卡片位置(poi_card_location):
    * 卡片看到時(沒點開卡片,而是只看到卡片)
    * */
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
        type: String,
        displayMode: String,
        tag: String,
        searchKeyword: String
    ) {
        // Uses the same keys and order as the impression event, under a separate event name.
        mGoogleAnalyticsBaseModel.eventName = "poi_card_location"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putString("index", "index_$index")
            putDouble("ratings", ratings)
            putString("sort_type", sortType)
            putString("type", type)
            putString("display_mode", displayMode)
            putString("tag", tag)
        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI地圖_地圖點擊(poi_map_click):
    * 地圖點擊時
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param ratings - 卡片評分
     * @param displayMode - 顯示型態
     * @param searchKeyword - 搜尋關鍵字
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
        displayMode: String,
        searchKeyword: String
    ) {
        // Map events carry no index, sort_type, type or tag. They send only place names, ids,
        // rating and display mode.
        mGoogleAnalyticsBaseModel.eventName = "poi_map_click"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putDouble("ratings", ratings)
            putString("display_mode", displayMode)
        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI地圖_地圖資訊(poi_map_info):
    * 地圖已點擊且資訊視窗有開啟
    * */
    /**
     * @param poiName - POI 名稱
     * @param poiId - POI ID
     * @param country - 國家名稱
     * @param countryId - POI國家編號
     * @param city - 城市名稱
     * @param cityId - POI城市編號
     * @param area - 地區名稱
     * @param areaId - POI地區編號
     * @param ratings - 卡片評分
     * @param displayMode - 顯示型態
     * @param searchKeyword - 搜尋關鍵字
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
        displayMode: String,
        searchKeyword: String
    ) {
        // Uses the same keys as poi_map_click; only the event name differs.
        mGoogleAnalyticsBaseModel.eventName = "poi_map_info"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            putDouble("ratings", ratings)
            putString("display_mode", displayMode)

        }
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_麥克風(poi_voice_search)：
    * 卡片麥克風點擊時
    * */
    fun onPOIVoiceSearch() {
        mGoogleAnalyticsBaseModel.eventName = "poi_voice_search"
        // Takes no keyword, so page_type is the plain value and no search_bar is added.
        setPageType()
        send()
    }

    /*
    * 搜尋鈕(poi_map_search):
    * 地圖底部搜尋鈕被按時
    * */
    /**
     * @param displayMode - 顯示型態 String 「地圖 / 半版卡片 / 列表」
     * @param searchKeyword - 搜尋關鍵字(輸入多個關鍵字可用空格分開)
     */
    fun onSearchNearbyBtn(displayMode: String, searchKeyword: String) {
        // The method name and the event name differ; this sends poi_map_search.
        mGoogleAnalyticsBaseModel.eventName = "poi_map_search"
        mGoogleAnalyticsBaseModel.parameters.putString("display_mode", displayMode)
        setPageType(searchKeyword)
        send()
    }

    /*
    * POI卡片_排序選單(poi_card_sort):
    * 卡片排序按鈕點擊時
    * */
    /**
     * @param displayMode - 顯示型態
     * @param sortType - 排序型態
     */
    fun onSortTypeChange(displayMode: String, sortType: String) {
        mGoogleAnalyticsBaseModel.eventName = "poi_card_sort"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("display_mode", displayMode)
            putString("sort_type", sortType)
        }

        setPageType()
        send()
    }

    /*
    * 標籤列(tag_bar_click)：
    * 切換卡片排序種類
    * */
    fun onTagBarClick(category: String, index: Long) {
        mGoogleAnalyticsBaseModel.eventName = "tag_bar_click"
        mGoogleAnalyticsBaseModel.parameters.putString("tag_bar", category)
        // The tag bar position uses the same prefixed format, so 2 becomes "index_2".
        mGoogleAnalyticsBaseModel.parameters.putString("index", "index_$index")
        // Takes no keyword here, so page_type is always the plain value for tag bar clicks.
        setPageType()
        send()
    }


}
