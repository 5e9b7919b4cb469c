/*
 * Reports user actions on an inspiration-browsing page to the analytics service through the
 * inherited GoogleAnalyticsBuilder. Each public method follows the same sequence: it calls
 * removeParams on the shared parameter bundle, sets an event name on mGoogleAnalyticsBaseModel,
 * writes its own string parameters, and then calls send(). The bundle belongs to the builder
 * instance, so clearing it first keeps each event limited to the keys that its own method writes.
 * Callers get instances through init().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class RecommendedByExpertsFragmentGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = "探索靈感"

    /**
     * Removes every key that any of the four event methods writes. For example, a search event
     * sent after a list event then carries only location, not the earlier name, travel_id or
     * tag_bar.
     */
    private fun removeParams() {
        mGoogleAnalyticsBaseModel.parameters.apply {
            remove("name")
            remove("travel_id")
            remove("index")
            remove("type")
            remove("author")
            remove("destination")
            remove("tag_bar")
            remove("location")
        }
    }

    /**
     * 探索靈感擊天人氣排行榜旅程
     */
    fun onExploreInspList(name: String, travelId: String, index: Int, author: String, destination: String) {
        removeParams()
        mGoogleAnalyticsBaseModel.apply {
            eventName = "ExploreInsp_list"
            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("name", name)
                putString("travel_id", travelId)
                // The position is sent as a prefixed string rather than an int, so index 3 becomes
                // "index_3".
                putString("index", "index_$index")
                // This event sends a fixed tag_bar value. The two recommend events send a
                // caller-supplied type instead.
                putString("tag_bar", "人氣排行榜")
                putString("author", author)
                putString("destination", destination)
            }
        }
        send()
    }

    /**
     * 探索靈感擊推薦行程
     */
    fun onExploreInspRecommend(name: String, travelId: String, index: Int, type: String, author: String, destination: String) {
        removeParams()
        mGoogleAnalyticsBaseModel.apply {
            eventName = "ExploreInsp_recommend"
            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("name", name)
                putString("travel_id", travelId)
                putString("index", "index_$index")
                putString("type", type)
                putString("author", author)
                putString("destination", destination)
            }
        }
        send()
    }

    /**
     * 探索靈感推薦行程瀏覽
     */
    fun onExploreInspRecommendImp(name: String, travelId: String, index: Int, type: String, author: String, destination: String) {
        // Sends the same six parameters as onExploreInspRecommend. Only the event name differs.
        removeParams()
        mGoogleAnalyticsBaseModel.apply {
            eventName = "ExploreInsp_recommend_imp"
            mGoogleAnalyticsBaseModel.parameters.apply {
                putString("name", name)
                putString("travel_id", travelId)
                putString("index", "index_$index")
                putString("type", type)
                putString("author", author)
                putString("destination", destination)
            }
        }
        send()
    }

    /**
     * 探索靈感搜尋
     */
    fun onExploreInspSearch(location: String) {
        removeParams()
        mGoogleAnalyticsBaseModel.apply {
            eventName = "ExploreInsp_search"
            mGoogleAnalyticsBaseModel.parameters.apply {
                // Sends location as the only parameter, because removeParams has already dropped
                // the other keys.
                putString("location", location)
            }
        }
        send()
    }
    companion object {
        fun init(): RecommendedByExpertsFragmentGABuilder {
            return RecommendedByExpertsFragmentGABuilder()
        }
    }

}
