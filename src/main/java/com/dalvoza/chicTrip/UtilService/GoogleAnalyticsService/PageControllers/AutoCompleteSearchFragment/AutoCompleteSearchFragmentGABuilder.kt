/*
 * Sends search-bar analytics events. Each method sets an event name on the model inherited from
 * GoogleAnalyticsBuilder, calls removeParameters, puts its keys into the model's parameters and
 * then calls send(). send() comes last so the event goes out with everything already set.
 * onPOISearch checks AutoCompleteSearchGATypeEnum to decide whether location keys are added.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

@Suppress("VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
class AutoCompleteSearchFragmentGABuilder : GoogleAnalyticsBuilder() {

    internal fun onClickSearchBarHotPOI(pageType: String, keyword: String, index: Long){
        mGoogleAnalyticsBaseModel.eventName =  "poi_searchbar_hot"
        removeParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", pageType)
            putString("search_bar", keyword)
            // The position is sent as text with a prefix, so index 3 becomes "index_3".
            putString("index", "index_$index")
        }
        send()
    }

    internal fun onClickSearchBarRecentPOI(pageType: String, keyword: String){
        mGoogleAnalyticsBaseModel.eventName =  "poi_searchbar_recent"
        removeParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", pageType)
            putString("search_bar", keyword)
        }
        send()
    }

    fun onPOISearch(pageType: String,
                    keyword: String,
                    type: String,
                    searchKeyword: String,
                    country: String,
                    city: String,
                    area: String){
        mGoogleAnalyticsBaseModel.eventName =  "poi_searchbar"
        removeParameters()
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("page_type", pageType)
            putString("search_bar", keyword)
            putString("type", type)
            putString("search_keyword", searchKeyword)
            // Only an Area search adds country, city and area; with type equal to Keyword.type,
            // just the four keys above are sent.
            if(type == AutoCompleteSearchGATypeEnum.Area.type){
                putString("country", country)
                putString("city", city)
                putString("area", area)
            }
        }
        send()
    }

    companion object {
        /**
         * Each call constructs a new builder.
         */
        fun init(): AutoCompleteSearchFragmentGABuilder {
            return AutoCompleteSearchFragmentGABuilder()
        }
    }

}
