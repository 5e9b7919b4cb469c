/*
 * Builds and sends analytics events for the product filter results page, each public method
 * setting an event name and click details on the shared base model and then calling send(). The
 * page_type parameter is written once, at construction, and every event from the same instance
 * carries it. Instances come from the companion init().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ECProductFilter

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class ECProductFilterFragmentGABuilder : GoogleAnalyticsBuilder() {
    private val mPageType: String = "篩選結果"

    /**
     * Runs once per instance, so page_type goes out with each later event without each method
     * having to set it again.
     */
    init {
        mGoogleAnalyticsBaseModel.parameters.putString("page_type", mPageType)
    }

    /**
     * @note 首頁，類別選單按鈕
     * **/
    fun onHomeNavigationBtn(name: String) {
        // The event methods here only overwrite eventName and put keys; no key is ever removed in
        // this class. Keys from an earlier call, such as click after onHomeRecommendProduct, stay
        // in the parameters for later events on the same instance.
        mGoogleAnalyticsBaseModel.eventName = "home_navigation_btn"
        mGoogleAnalyticsBaseModel.parameters.putString("click", name)
        send()
    }

    /**
     * @note 首頁，推薦商品
     * **/
    fun onHomeRecommendProduct(index: Int, product: ECProductObject) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("click", product.title)
            putString("click_url", product.url)
            // The position is sent as a prefixed string, so index 3 becomes "index_3".
            putString("index", "index_$index")
            putString("destination", product.locationLabel)
            putString("product_id", product.id)
        }
        send()
    }

    /**
     * @note 首頁，推薦商品，旅遊 / 體驗
     * **/
    fun onHomeRecommendProductFilter(type: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product_filter"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("type", type)
        }
        send()
    }

    /**
     * @note 首頁，推薦商品，排序方式
     * **/
    fun onHomeRecommendProductSort(sortType: String) {
        mGoogleAnalyticsBaseModel.eventName = "home_recommend_product_sort"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("sort_type", sortType)
        }
        send()
    }

    companion object {
        /**
         * @note 初始化
         * **/
        fun init(): ECProductFilterFragmentGABuilder {
            return ECProductFilterFragmentGABuilder()
        }
    }
}
