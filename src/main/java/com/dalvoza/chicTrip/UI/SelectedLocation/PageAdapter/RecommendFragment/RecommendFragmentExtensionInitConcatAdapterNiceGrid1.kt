/*
 * Handles a tap on a recommended area. The area is written to the parent's areaFlow. When the
 * parent is a SelectedLocationFragment, a recommend-location click event is also logged with the
 * area's names and a page label picked from the fragment below it.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SelectLocationFragment.SelectedLocationFragmentGABuilder

class RecommendFragmentExtensionInitConcatAdapterNiceGrid1(
    private val thisInitConcatAdapter: RecommendFragment,
) : Function1<AreaModel, Unit> {
    override fun invoke(areaModel: AreaModel) {
        // If parentLocationFragment or its view model is null, the area is not stored; the
        // analytics branch below checks parentFragment separately.
        thisInitConcatAdapter.parentLocationFragment?.getViewModel()?.areaFlow?.value = areaModel

        if (thisInitConcatAdapter.parentFragment is SelectedLocationFragment) {
            val parentLocationFragment = thisInitConcatAdapter.parentFragment as SelectedLocationFragment
            val fragments = parentLocationFragment.requireActivity().supportFragmentManager.fragments
            // The second fragment from the end tells which page opened this one
            val previousFragment: Any = try {
                // Fewer than two fragments make previousFragment Unit, so the second label is
                // sent.
                fragments[fragments.size - 2]
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }
            SelectedLocationFragmentGABuilder().onRecommendLocationClick(
                pageType = if (previousFragment is ItineraryMapFindAttractionFragment
                    || previousFragment is ItineraryDetailFragment) "地圖找景點-選地區" else "找附近-選地區",
                location = areaModel.name,
                country = areaModel.countryName,
                city = areaModel.cityName,
                area = areaModel.areaName,
            )
        }
    }
}
