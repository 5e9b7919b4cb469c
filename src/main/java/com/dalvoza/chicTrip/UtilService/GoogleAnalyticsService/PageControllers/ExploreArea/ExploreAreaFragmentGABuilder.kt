/*
 * Records analytics events for the explore-area screen. Each public method clears the explore-area
 * keys from the inherited model's shared parameter set, sets an event name, writes its own keys
 * and then calls send. One builder instance keeps the same parameters between calls, so the
 * clearing step stops keys from an earlier event leaking into the next one. Two methods share the
 * event name ExploreArea_filter and differ only in which keys they write. Index values are sent as
 * text with an index_ prefix.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ExploreAreaFragmentGABuilder: GoogleAnalyticsBuilder() {

    companion object {

        /**
         * Returns a new builder on each call, so parameter state carries between events only for
         * callers that keep the same instance.
         */
        fun init():ExploreAreaFragmentGABuilder {
            return ExploreAreaFragmentGABuilder()
        }
    }

    private val mPageType = "探索地區"

    /**
     * Deletes every key that any method in this class writes, so it must run before the new values
     * are put; running it afterwards would erase the event's own data. Keys written elsewhere on
     * the model are left in place.
     */
    private fun removeParams() {
        mGoogleAnalyticsBaseModel.parameters.apply {
            remove("name")
            remove("travel_id")
            remove("index")
            remove("type")
            remove("author")
            remove("destination")
            remove("location")
            remove("sort_type")
            remove("tag_bar")
            remove("day")
            remove("month")
            remove("theme")
            remove("search_bar")
        }
    }

    /**
     * @param 日期
     * @param 月份
     * @param 景點名稱
     */
    fun onExploreAreaDayAndMonthFilter(day: String, month: String, location: String) {
        removeParams()

        // Shares this event name with onExploreAreaThemeFilter; this event is told apart by
        // carrying day and month instead of theme.
        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_filter"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("location", location)
            putString("day", day)
            putString("month", month)
        }

        send()
    }

    /**
     * @param 行程標題
     * @param 行程編號
     * @param 項目位置
     * @param 精選影片或精選照片
     * @param 行程作者
     * @param 目的地
     * @param 景點名稱
     */
    fun onExploreAreaHighlights(
        name: String,
        travelId: String,
        index: Int,
        type: String,
        author: String,
        destination: String,
        location: String
    ) {
        removeParams()

        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_highlights"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("name", name)
            putString("travel_id", travelId)
            // The index is sent as text, so an index of 3 becomes index_3.
            putString("index", "index_$index")
            putString("type", type)
            putString("author", author)
            putString("destination", destination)
            putString("location", location)
        }

        send()
    }

    /**
     * @param 行程標題
     * @param 行程編號
     * @param 項目位置
     * @param 排序標籤
     * @param 行程作者
     * @param 目的地
     * @param 景點名稱
     * @param 分類標籤
     */
    fun onExploreAreaList(
        name: String,
        travelId: String,
        index: Int,
        sortType: String,
        author: String,
        destination: String,
        location: String,
        tagBar: String
    ) {
        removeParams()

        // Unlike highlights, list events carry sort_type and tag_bar but no type key.
        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_list"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("name", name)
            putString("travel_id", travelId)
            putString("index", "index_$index")
            putString("author", author)
            putString("destination", destination)
            putString("location", location)
            putString("sort_type", sortType)
            putString("tag_bar", tagBar)
        }

        send()
    }

    /**
     * @param 行程標題
     * @param 行程編號
     * @param 項目位置
     * @param 目的地
     * @param 行程作者
     * @param 景點名稱
     * @param 搜尋關鍵字
     * @param 行程天數
     * @param 行程月份
     * @param 旅程主題
     * @param 排序類別
     */
    fun onExploreAreaResults(
        name: String,
        travelId: String,
        index: Int,
        destination: String,
        author: String,
        location: String,
        searchBar: String,
        day: String,
        month: String,
        theme: String,
        sortType: String
    ) {
        removeParams()

        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_results"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("name", name)
            putString("travel_id", travelId)
            putString("index", "index_$index")
            putString("author", author)
            putString("destination", destination)
            putString("location", location)
            // Optional filters are written only when non-empty. Because removeParams has already
            // dropped these keys, an empty searchBar sends no search_bar key at all rather than a
            // blank or an older value.
            if (searchBar.isNotEmpty()) putString("search_bar", searchBar)
            if (theme.isNotEmpty()) putString("theme", theme)
            if (day.isNotEmpty()) putString("day", day)
            if (month.isNotEmpty()) putString("month", month)
            if (sortType.isNotEmpty()) putString("sort_type", sortType)
        }

        send()
    }

    /**
     * @param 搜尋關鍵字
     * @param 景點名稱
     */
    fun onExploreAreaSearchBar(searchBar: String, location: String) {
        removeParams()

        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_searchbar"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("location", location)
            putString("search_bar", searchBar)
        }

        send()
    }

    /**
     * @param 行程主題
     * @param 景點名稱
     */
    fun onExploreAreaThemeFilter(theme: String, location: String) {
        removeParams()

        // Same event name as the day-and-month filter; the theme key marks which filter fired.
        mGoogleAnalyticsBaseModel.eventName = "ExploreArea_filter"

        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("location", location)
            putString("theme", theme)
        }

        send()
    }
}
