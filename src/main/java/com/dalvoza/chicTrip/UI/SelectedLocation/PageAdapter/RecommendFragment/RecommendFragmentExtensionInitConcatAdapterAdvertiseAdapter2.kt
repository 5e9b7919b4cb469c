/*
 * Reports that an advertisement in the recommend list was shown by sending a banner-impression
 * analytics event with the same fields the click handler sends. Unlike the click handler, it
 * neither checks the activity type nor parses the app action. It logs only when the parent is a
 * SelectedLocationFragment.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

class RecommendFragmentExtensionInitConcatAdapterAdvertiseAdapter2(
    private val thisInitConcatAdapter: RecommendFragment,
) : Function3<AdvertiseObject, Int, Int, Unit> {
    override fun invoke(advertise: AdvertiseObject, displayPosition: Int, orgPosition: Int) {

        if (thisInitConcatAdapter.parentFragment is SelectedLocationFragment) {
            val parentLocationFragment = thisInitConcatAdapter.parentFragment as SelectedLocationFragment
            // requireActivity on the parent throws if the parent is detached.
            val fragments = parentLocationFragment.requireActivity().supportFragmentManager.fragments
            // The second fragment from the end tells which page opened this one
            val previousFragment: Any = try {
                // Fewer than two fragments leave previousFragment as Unit from the catch block,
                // which selects the second page label. A list ending [...,
                // ItineraryMapFindAttractionFragment, current] selects the first label.
                fragments[fragments.size - 2]
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }
            // index carries orgPosition, and total_index carries the size of the parent's listFlow
            // list; that value must be a non-null list or the cast throws.
            AdvertiseGABuilder().onAdBannerImpression(
                AdvertiseGAParamsObject(
                    ad_name = advertise.title,
                    ad_id = advertise.id,
                    type = AdvertiseGATypeEnum.SELECT_LOCATION_AD.type,
                    click_url = advertise.webUrl,
                    action = AdvertiseGAActionFactory().invoke(advertise.appAction),
                    index = orgPosition,
                    page_type = if (previousFragment is ItineraryMapFindAttractionFragment
                        || previousFragment is ItineraryDetailFragment) "地圖找景點-選地區" else "找附近-選地區",
                    total_index = (parentLocationFragment.getViewModel().listFlow.value as List<*>).size,
                    ad_start_date = advertise.startTime,
                    ad_end_date = advertise.endTime
                )
            )
        }
    }
}
