package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.compose.runtime.Composer

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate360x48.AdTemplate360x48VerticalScrollView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

/**
 * Compose content for the day ad banner, bound to one fragment for click, impression and close
 * handling.
 */
internal class SetDayAdvertiseViewContent(
    private val advertiseList: List<AdvertiseObject>,
    private val fragment: ItineraryDetailFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // Skip recomposition when nothing has changed
        if ((i and 0x0b) == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An empty list emits nothing, so no empty banner frame is drawn.
        if (advertiseList.isEmpty()) {
            return
        }

        // New callback objects are built on every composition, and all of them act on the same
        // fragment.
        AdTemplate360x48VerticalScrollView(
            advertiseList = AdTemplateViewExtensions.createMockLazyPagingItems(advertiseList, composer, 0x38),
            interval = 3000L,
            onAdItemClick = SetDayAdvertiseViewClickCallback(fragment),
            onAdItemImpression = SetDayAdvertiseViewImpressionCallback(fragment),
            onCloseButtonClick = SetDayAdvertiseViewDismissCallback(fragment),
            composer = composer,
            changed = 0x38,
            changedTwo = 0x00
        )
    }
}
