/*
 * Records choices on the preference screen. onPreferenceSelect logs a chosen theme with its type
 * and source, and onPreferenceSelectSkip logs a skip with only the source. Both set the event name
 * and parameters on the inherited model before calling send().
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.InterestedChoice

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

/**
 * [InterestedChoiceFragmentGABuilder]:
 * 選擇喜歡的風格 GA模組
 */


class InterestedChoiceFragmentGABuilder : GoogleAnalyticsBuilder() {
    private val mPageType = ""

    fun onPreferenceSelect(sourceType: String, theme: String, type: String) {
        mGoogleAnalyticsBaseModel.eventName = "preference_select"
        mGoogleAnalyticsBaseModel.parameters.apply {
            // The chosen theme goes under click, the key the home builder also uses for the tapped
            // item.
            putString("click", theme)
            putString("type", type)
            putString("source_type", sourceType)
        }
        send()
    }

    fun onPreferenceSelectSkip(sourceType: String) {
        mGoogleAnalyticsBaseModel.eventName = "preference_select_skip"
        mGoogleAnalyticsBaseModel.parameters.apply {
            putString("source_type", sourceType)
        }
        send()
    }

    companion object {
        fun init(): InterestedChoiceFragmentGABuilder {
            return InterestedChoiceFragmentGABuilder()
        }
    }
}
