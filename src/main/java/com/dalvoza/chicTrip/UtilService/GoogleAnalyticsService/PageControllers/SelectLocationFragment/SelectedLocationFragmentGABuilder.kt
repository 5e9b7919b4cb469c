/*
 * Logs the location filter choices made on the select-location page. Each of the four methods sets
 * its own event name on the inherited model, fills string parameters for the page type and the
 * chosen country, city and area, and then calls send(). They differ only in the event name and in
 * whether a location or the typed keyword is added; the recent-search event carries neither. All
 * four are internal, so only code in the same module can fire these events.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SelectLocationFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class SelectedLocationFragmentGABuilder : GoogleAnalyticsBuilder() {
    companion object {
        fun init(): SelectedLocationFragmentGABuilder{
            return SelectedLocationFragmentGABuilder()
        }
    }

    internal fun onLocationClick(pageType: String, location: String, country: String, city: String, area: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "location_filter_list"
            parameters.apply {
                putString("page_type", pageType)
                putString("location", location)
                putString("country", country)
                putString("city", city)
                putString("area", area)
            }
        }
        // send() comes last so that the event name and parameters set above are already in place
        // when it runs.
        send()
    }

    internal fun onRecentSearchResultClick(pageType: String, country: String, city: String, area: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "location_filter_searchbar_recent"
            parameters.apply {
                putString("page_type",pageType)
                putString("country", country)
                putString("city", city)
                putString("area", area)
            }
        }
        send()
    }

    internal fun onRecommendLocationClick(pageType: String, location: String, country: String, city: String, area: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "location_filter_recommend"
            parameters.apply {
                putString("page_type", pageType)
                putString("location", location)
                putString("country", country)
                putString("city", city)
                putString("area", area)
            }
        }
        send()


    }

    /**
     * The searchKeyword argument is stored under the search_bar key, not under a keyword key.
     */
    internal fun onSearchResultClick(pageType: String, searchKeyword: String, country: String, city: String, area: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "location_filter_searchbar"
            parameters.apply {
                putString("page_type", pageType)
                putString("search_bar", searchKeyword)
                putString("country", country)
                putString("city", city)
                putString("area", area)
            }
        }
        send()

    }


}
