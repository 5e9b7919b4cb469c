/*
 * Sends Google Analytics events for the area picker dialog. Each event is labelled with a
 * page_type chosen by the screen that opened it. The constructor's entry point selects that label
 * in init, which writes it once into the base builder's parameters. Every event method sets its
 * event name, calls removeParams, puts its own keys and then calls send(). Every key this class
 * writes, apart from page_type, is in the removeParams list. So no location value from a previous
 * event is carried into the next one.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.LocationDialogFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationEntryParentPointEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class LocationDialogFragmentGABuilder(private val mEntryParentPointEnum: LocationEntryParentPointEnum) :
    GoogleAnalyticsBuilder() {
    private val mPageType: String

    companion object {
        fun init(entryParentPointEnum: LocationEntryParentPointEnum): LocationDialogFragmentGABuilder {
            return LocationDialogFragmentGABuilder(entryParentPointEnum)
        }
    }

    init {
        // HOME and MAPFINDATTRACTIONS get their own labels; any other entry point falls to else
        // and gets the third label.
        mPageType = when (mEntryParentPointEnum) {
            LocationEntryParentPointEnum.HOME -> {
                "找附近-選地區"
            }
            LocationEntryParentPointEnum.MAPFINDATTRACTIONS -> {
                "地圖找景點-選地區"
            }
            else -> {
                "行程細節-選地區"
            }
        }

        // page_type is not in removeParams' list, so it stays through every event's clear step.
        mGoogleAnalyticsBaseModel.parameters.putString(
            "page_type",
            mPageType
        )
    }

    /**
     * 將全部參數要先移除
     */
    private fun removeParams() {
        // Removing an absent key has no effect, so this can run before every event whatever ran
        // last. A key added to any event method must also be listed here, or it will stay in the
        // parameters for later events on this instance.
        mGoogleAnalyticsBaseModel.parameters.run {
            remove("country")
            remove("search_bar")
            remove("country_id")
            remove("city")
            remove("city_id")
            remove("area")
            remove("area_id")
            remove("lat")
            remove("lng")
            remove("name")
            remove("location")
            remove("click_url")
        }
    }

    /**
     * 按最新消息 廣告
     */
    fun onLocationFilterAd(name: String, clickUrl: String) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_ad"
        // Must come before the puts below; calling it afterwards would delete the values just
        // written.
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("name", name)
            putString("click_url", clickUrl)
        }
        send()
    }

    /**
     * 按最新消息 Banner
     */
    fun onLocationFilterBanner(
        name: String,
        country: String,
        countryId: Long,
        city: String?,
        cityId: Long?,
        area: String?,
        areaId: Long?
    ) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_banner"
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("name", name)
            putString("country", country)
            putLong("country_id", countryId)
            // Optional levels are written only when given. For example, a country-level banner
            // with city, cityId, area and areaId all null sends just name, country and country_id.
            // The earlier removeParams ensures that no city or area from a previous event appears.
            if (city != null) putString("city", city)
            if (cityId != null) putLong("city_id", cityId)
            if (area != null) putString("area", area)
            if (areaId != null) putLong("area_id", areaId)
        }
        send()
    }

    /**
     * 按 目前所在地
     */
    fun onLocationFilterCurrent(lat: Double, lng: Double) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_current"
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            // Coordinates go in as Double under lat and lng, the same keys onLocationFilterRecent
            // fills when it has them.
            putDouble("lat", lat)
            putDouble("lng", lng)
        }
        send()
    }

    /**
     * 按 熱門區域 標籤
     */
    fun onLocationFilterHot(
        location: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long
    ) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_hot"
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            // location is passed through as given, alongside the separate country, city and area
            // fields.
            putString("location", location)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
        }
        send()
    }

    /**
     * 按 國家/城市 列表
     */
    fun onLocationFilterList(
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long
    ) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_list"
        removeParams()
        // Unlike the banner event, every level is required here, so all six keys are always sent.
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
        }
        send()
    }

    /**
     * 按 瀏覽紀錄
     */
    fun onLocationFilterRecent(
        location: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long,
        lat: Double?,
        lng: Double?
    ) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_recent"
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            putString("location", location)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
            // lat and lng are each checked on their own, so a record with only one coordinate
            // sends only that one.
            if (lat != null) putDouble("lat", lat)
            if (lng != null) putDouble("lng", lng)
        }
        send()
    }

    /**
     * 選完搜尋結果 按確定
     */
    fun onLocationFilterSearchbar(
        keyword: String,
        country: String,
        countryId: Long,
        city: String,
        cityId: Long,
        area: String,
        areaId: Long
    ) {
        mGoogleAnalyticsBaseModel.eventName = "location_filter_searchbar"
        removeParams()
        mGoogleAnalyticsBaseModel.parameters.run {
            // The keyword goes under search_bar, which removeParams also clears, so among this
            // class's events it appears only on this one.
            putString("search_bar", keyword)
            putString("country", country)
            putLong("country_id", countryId)
            putString("city", city)
            putLong("city_id", cityId)
            putString("area", area)
            putLong("area_id", areaId)
        }
        send()
    }
}
