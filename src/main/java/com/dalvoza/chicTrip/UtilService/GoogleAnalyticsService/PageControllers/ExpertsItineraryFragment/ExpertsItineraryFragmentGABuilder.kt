/*
 * Builds and sends analytics events for the expert itinerary page from one itinerary model held
 * for the instance's lifetime. Each event method starts with removeParams() to wipe any key an
 * earlier event may have left on the shared parameters, then usually calls setGeneralParameters()
 * to copy in the itinerary fields. After that it adds its own keys, sets eventName and calls
 * send(). Keeping this order matters: adding keys before removeParams() would erase them, and
 * skipping it would leak stale keys into the next event.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

/**
 * The model is kept by reference and read again on each event, so changes to its var fields show
 * up in the next event sent.
 */
class ExpertsItineraryFragmentGABuilder(private val mExpertsItineraryGAModel: ExpertsItineraryGAModel) : GoogleAnalyticsBuilder() {
    private val mPageType: String = "達人行程"

    /**
     * @note 每次呼叫跟目前所有事件無關的項目都是直接刪除
     * **/
    private fun removeParams() {
        // Covers every key that any event method here puts, including page_type, which only
        // onItineraryOpenMap sets. Any key added to an event later must also be removed here, or
        // it will stay on the events that follow.
        mGoogleAnalyticsBaseModel.parameters.apply {
            remove("page_type")
            remove("name")
            remove("travel_id")
            remove("month")
            remove("day")
            remove("theme")
            remove("type")
            remove("author")
            remove("destination")
            remove("day")
            remove("poi_name")
            remove("poi_id")
            remove("country")
            remove("country_id")
            remove("city")
            remove("city_id")
            remove("area")
            remove("area_id")
            remove("click_url")
            remove("click")
            remove("index")
            remove("product_id")
        }
    }

    /**
     * @note 綁定一些固定事項
     * **/
    private fun setGeneralParameters() {
        // The model's fields go in as strings under their analytics names. Its defaults are empty
        // strings, so these keys are sent even when the model was built with no values.
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("name", mExpertsItineraryGAModel.name)
            putString("travel_id", mExpertsItineraryGAModel.travelId)
            putString("month", mExpertsItineraryGAModel.month)
            putString("day", mExpertsItineraryGAModel.day)
            putString("theme", mExpertsItineraryGAModel.theme)
            putString("type", mExpertsItineraryGAModel.type)
            putString("author", mExpertsItineraryGAModel.author)
            putString("destination", mExpertsItineraryGAModel.destination)
        }
    }

    /**
     * @note 達人行程，一鍵複製行程
     * **/
    fun onItineraryCopy() {
        // Clear first, then add the general fields, so the copy event carries only the itinerary
        // fields and none from a previous product or place event.
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_copy"
        send()
    }

    /**
     * @note 達人行程，按讚
     * **/
    fun onItineraryLike() {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_like"
        send()
    }

    /**
     * @note 達人行程，點開地圖
     * **/
    fun onItineraryOpenMap() {
        removeParams()
        // Unlike the other events, the map event leaves out the itinerary fields and sends only
        // page_type, set just below.
        mGoogleAnalyticsBaseModel.eventName = "open_map_btn"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", mPageType)
        }
        send()
    }

    /**
     * @note 達人行程，影片播放
     * **/
    fun onItineraryPlayVideo(url: String) {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_playVideo"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // The video URL goes under click_url, the same key used by the read-more and product
            // events; removeParams() clears it before each event.
            putString("click_url", url)
        }
        send()
    }

    /**
     * @note 達人行程，行程間推薦旅遊商品
     * **/
    fun onItineraryProduct(index: Int, product: ECProductObject) {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_product"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", product.title)
            putString("click_url", product.url)
            // The position is sent as a prefixed string, so index 0 becomes "index_0".
            putString("index", "index_$index")
            putString("product_id", product.id)
        }
        send()
    }

    /**
     * @note 達人行程，點閱更多
     * **/
    fun onItineraryReadMore(url: String) {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_readMore"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click_url", url)
        }
        send()
    }

    /**
     * @note 達人行程，點閱更多，曝光紀錄
     * **/
    fun onItineraryReadMoreImpression(url: String) {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_readMore_impression"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click_url", url)
        }
        send()
    }

    /**
     * @note 達人行程，分享
     * **/
    fun onItineraryShare() {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_share"
        send()
    }

    /**
     * @note 達人行程，TSD，加到最愛
     * **/
    fun onItineraryTSDAddToFavorite(day: Int, poiName: String, poiId: String, country: String, countryId: Int, city: String, cityId: Int, area: String, areaId: Int) {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_tsd_addToFav"
        // The id values go in with putInt, so country_id, city_id and area_id are sent as
        // integers, while poi_id is sent as a string. The day argument is not written; the day key
        // comes from the model through setGeneralParameters().
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putInt("country_id", countryId)
            putString("city", city)
            putInt("city_id", cityId)
            putString("area", area)
            putInt("area_id", areaId)
        }
        send()
    }

    /**
     * @note 達人行程，TSD，加到最愛，加入
     * **/
    fun onItineraryTSDAddToFavoriteAdd(day: Int, poiName: String, poiId: String, country: String, countryId: Int, city: String, cityId: Int, area: String, areaId: Int) {
        // Sends the same place fields as onItineraryTSDAddToFavorite, but under the name used for
        // the add choice.
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_tsd_addToFav_add"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putInt("country_id", countryId)
            putString("city", city)
            putInt("city_id", cityId)
            putString("area", area)
            putInt("area_id", areaId)
        }
        send()
    }

    /**
     * @note 達人行程，TSD，加到最愛，移除
     * **/
    fun onItineraryTSDAddToFavoriteRemove(day: Int, poiName: String, poiId: String, country: String, countryId: Int, city: String, cityId: Int, area: String, areaId: Int) {
        // Sends the same place fields as onItineraryTSDAddToFavorite, but under the name used for
        // the remove choice.
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_tsd_addToFav_remove"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("poi_name", poiName)
            putString("poi_id", poiId)
            putString("country", country)
            putInt("country_id", countryId)
            putString("city", city)
            putInt("city_id", cityId)
            putString("area", area)
            putInt("area_id", areaId)
        }
        send()
    }

    /**
     * @note 達人行程，紀錄瀏覽事件
     * **/
    fun onItineraryView() {
        removeParams()
        setGeneralParameters()
        mGoogleAnalyticsBaseModel.eventName = "r_itinerary_view"
        send()
    }

    companion object {
        /**
         * Each call makes a new builder bound to the given model; the parameters it starts with
         * come from GoogleAnalyticsBuilder.
         */
        fun init(expertsItineraryGAModel: ExpertsItineraryGAModel): ExpertsItineraryFragmentGABuilder {
            return ExpertsItineraryFragmentGABuilder(expertsItineraryGAModel)
        }
    }
}
