/*
 * Builds the itinerary day ad banner as a composable. It wraps the ad list for the auto-scrolling
 * template and wires tap, impression and close handlers that each act on the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.compose.runtime.Composable

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate360x48.AdTemplate360x48VerticalScrollView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

internal class SetDayAdvertiseViewContent(
    private val advertiseList: List<AdvertiseObject>,
    private val fragment: ItineraryDetailFragment
) {

    @Composable
    fun invoke() {
        // With no ads, nothing is composed, so no banner space or callbacks appear.
        if (advertiseList.isEmpty()) {
            return
        }

        AdTemplate360x48VerticalScrollView(
            advertises = AdTemplateViewExtensions.createMockLazyPagingItems(advertiseList),
            autoScrollDuration = 3000L,
            onItemClicked = SetDayAdvertiseViewClickCallback(fragment),
            onItemVisible = SetDayAdvertiseViewImpressionCallback(fragment),
            onClickClose = SetDayAdvertiseViewDismissCallback(fragment)
        )
    }
}
