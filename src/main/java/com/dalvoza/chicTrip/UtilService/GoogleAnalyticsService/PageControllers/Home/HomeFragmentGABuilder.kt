/*
 * Records analytics events for the home screen. Each method writes an event name and, for most
 * events, keyed parameters into the inherited mGoogleAnalyticsBaseModel, then calls send(). The
 * values come from the tapped item, which is a billboard poi, a seasonal itinerary or a
 * recommended product, or from the filter, sort and button values the caller passes in. Every
 * method keeps the same order: name first, parameters next, send() last.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home

import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class HomeFragmentGABuilder : GoogleAnalyticsBuilder() {
    /**
     * Page type tag that only the three recommended-product events attach, under the page_type
     * key.
     */
    private val mPageType = "首頁"

    fun onHomeNotification() {
        mGoogleAnalyticsBaseModel.eventName = "home_notification"
        send()
    }

    fun onHomeNavigationBtn(name: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_navigation_btn"
        // The caller's button name goes under click; this event sets no other parameter.
        mGoogleAnalyticsBaseModel.parameters.putString("click", name)
        send()
    }

    /**
     * [onHomeBillBoardClick]: 首頁排行榜點擊
     * @param poi - 排行榜景點物件
     * @param index - 第幾個ITEM
     * @param locationText - 排行榜地點
     * @param categoryText - 排行榜景點類別
     */
    fun onHomeBillBoardClick(
        poi: RalmeMexPoiObject,
        index: Int,
        locationText: String,
        categoryText: String
    ) {
        // The parameter keys match onHomeBillBoardAddToFav key for key, so only the event name
        // tells a click from an add-to-favourites.
        mGoogleAnalyticsBaseModel.eventName = "home_billboard_click"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poi.poiName)
            putString("poi_id", poi.poiId)
            // Position is sent as text with a prefix, so index 2 becomes index_2; the other
            // index-based events use the same form.
            putString("index", "index_${index}")
            // Each value keeps its poi field's type: ratingCount as a double, joinCount as a long
            // under travel_schedule, and the ids as ints.
            putDouble("ratings", poi.ratingCount)
            putLong("travel_schedule", poi.joinCount)
            // type and destination come from the caller's current category and location labels,
            // not from the poi.
            putString("type", categoryText)
            putString("destination", locationText)
            putString("country", poi.countryName)
            putInt("country_id", poi.countryId)
            putString("city", poi.cityName)
            putInt("city_id", poi.cityId)
            putString("area", poi.areaName)
            putInt("area_id", poi.areaId)
        }
        send()
    }

    /**
     * [onHomeBillBoardAddToFav]: 首頁排行榜加入最愛
     * @param poi - 排行榜景點物件
     * @param index - 第幾個ITEM
     * @param locationText - 排行榜地點
     * @param categoryText - 排行榜景點類別
     */
    fun onHomeBillBoardAddToFav(
        poi: RalmeMexPoiObject,
        index: Int,
        locationText: String,
        categoryText: String
    ) {
        // Same parameters as a billboard click, recorded under the add-to-favourites event name.
        mGoogleAnalyticsBaseModel.eventName = "home_billboard_addToFav"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poi.poiName)
            putString("poi_id", poi.poiId)
            putString("index", "index_${index}")
            putDouble("ratings", poi.ratingCount)
            putLong("travel_schedule", poi.joinCount)
            putString("type", categoryText)
            putString("destination", locationText)
            putString("country", poi.countryName)
            putInt("country_id", poi.countryId)
            putString("city", poi.cityName)
            putInt("city_id", poi.cityId)
            putString("area", poi.areaName)
            putInt("area_id", poi.areaId)
        }
        send()
    }

    /**
     * [onHomeBillboardFilter]: 首頁排行榜篩選
     * @param locationText - 排行榜地點
     * @param categoryText - 排行榜景點類別
     */
    fun onHomeBillboardFilter(
        locationText: String,
        categoryText: String
    ) {
        mGoogleAnalyticsBaseModel.eventName = "home_billboard_filter"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // Empty labels are left out. With locationText empty and categoryText set, only type
            // is added. With both empty, send() is called with only the event name set by this
            // method.
            if (locationText.isNotEmpty())
                putString("destination", locationText)
            if (categoryText.isNotEmpty())
                putString("type", categoryText)
        }
        send()
    }

    fun onHomeSeasonal(index: Int, itineraryObject: RecommendItineraryObject) {
        mGoogleAnalyticsBaseModel.eventName = "home_seasonal"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // Name, id, destination and author are read from the tapped itinerary.
            putString("name", itineraryObject.name)
            putString("travel_id", itineraryObject.travelScheduleId)
            putString("index", "index_${index}")
            putString("destination", itineraryObject.destination)
            putString("author", itineraryObject.expertName)
        }
        send()
    }

    fun onHomeSeasonalMore() {
        // Only the event name is set for the see-more action.
        mGoogleAnalyticsBaseModel.eventName = "home_seasonal_more"
        send()
    }

    fun onHomeRecommendProduct(
        index: Int,
        product: ECProductObject
    ) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // The product title goes under click and its url under click_url, and destination
            // takes the product's location label.
            putString("click", product.title)
            putString("click_url", product.url)
            putString("index", "index_${index}")
            putString("destination", product.locationLabel)
            putString("product_id", product.id)
            putString("page_type", mPageType)
        }
        send()
    }

    fun onHomeRecommendProductSort(sortType: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product_sort"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("sort_type", sortType)
            putString("page_type", mPageType)
        }
        send()
    }

    fun onHomeRecommendProductFilter(type: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product_filter"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
            putString("page_type", mPageType)
        }
        send()
    }

    fun onHomeCTABtn(type: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_cta_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
        }
        send()
    }

    companion object {
        /**
         * Returns a new builder on each call.
         */
        fun init(): HomeFragmentGABuilder {
            return HomeFragmentGABuilder()
        }
    }
}
