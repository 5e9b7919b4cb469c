/*
 * Handles a tap on an article link in the overview. A link with an empty URL is ignored. Otherwise
 * the URL is opened and then reported to the parent fragment's mGABuilder.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryLinkObject

internal class ArticleAreaClickAction(private val fragment: ExpertItineraryOverviewFragment) : (ItineraryLinkObject) -> Unit {
    override fun invoke(it: ItineraryLinkObject) {
        if (it.linkUrl.isEmpty()) {
            return
        }
        // Opened in a custom tab.
        FunctionService.openWebUrl(fragment.requireContext(), it.linkUrl, true)
        // The read-more event is recorded only after the open call, and only for a non-empty URL.
        fragment.mParentFragment.mGABuilder.onItineraryReadMore(it.linkUrl)
    }
}
