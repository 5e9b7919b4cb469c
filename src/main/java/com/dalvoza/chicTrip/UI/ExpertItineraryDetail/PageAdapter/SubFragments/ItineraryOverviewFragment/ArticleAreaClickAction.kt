package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryLinkObject

/**
 * Does nothing for a link with no URL, so neither the link opens nor the read-more event is
 * logged.
 */
internal class ArticleAreaClickAction(private val fragment: ExpertItineraryOverviewFragment) : (ItineraryLinkObject) -> Unit {
    override fun invoke(it: ItineraryLinkObject) {
        if (it.linkUrl.isEmpty()) {
            return
        }
        b_2.u(it.linkUrl, b_2.f(), fragment.requireContext())
        fragment.mParentFragment.gaBuilder.onItineraryReadMore(it.linkUrl)
    }
}
