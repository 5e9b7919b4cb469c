/*
 * Rebuilds the category tab strip when a RELOAD_CATEGORY_VIEW event arrives, using the categories
 * held by the travel detail view model. Each tab is added to the TabLayout and to the fragment's
 * cachedPois list in the same order, so tab indexes and list indexes match. The loop also picks a
 * default tab index. If the picked index stays 0, the tab choice goes to onNoDefaultTab; otherwise
 * the chosen tab is selected.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindAttactionsEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize24

internal class CategoryTabsObserver(
    private val fragment: MapToFindAttractionsFragment,
) : (Event<String?>?) -> Unit {

    override fun invoke(event: Event<String?>?) {

        val content = event?.getContentIfNotHandled() ?: return

        // Only the reload type is acted on, and any other string content is ignored.
        when (content) {
            MapToFindAttactionsEnum.RELOAD_CATEGORY_VIEW.type -> {

                val classifications = fragment.travelDetailViewModel?.categories ?: return

                // cachedPois is cleared together with the tabs so that the two lists stay
                // index-aligned after the rebuild.
                fragment.cachedPois.clear()
                fragment.binding.tabLayout.removeAllTabs()

                // The default index starts at 0 and moves to 1 when the first category is the
                // recommended one. For example, [Recommended, Food] picks Food at index 1, while
                // [Food, Shops] stays at 0.
                var firstNotRecommended = 0
                if (classifications.isNotEmpty() &&
                    classifications[0].categoryName == fragment.requireContext()
                        .getString(R.string.type_category_recommended)
                ) {
                    firstNotRecommended = 1
                }

                classifications.forEachIndexed { index, poiClassification ->

                    fragment.binding.tabLayout.run {
                        newTab().also { newTab ->
                            newTab.setText(poiClassification.categoryName)
                            newTab.setIcon(
                                fragment.requireContext().getDrawable(
                                    classificationIconSize24(poiClassification.categoryIconKey)
                                )
                            )
                            newTab.tag = poiClassification
                            addTab(newTab)
                            fragment.cachedPois.add(newTab)

                            // While a search is active, the search category overrides the default.
                            // For [Recommended, Food, Search], the index ends at 2 and the search
                            // tab becomes selectedTab.
                            if (fragment.travelDetailViewModel?.searchState?.isSearchActive == true &&
                                poiClassification.categoryId ==
                                fragment.getString(R.string.category_search)
                            ) {
                                fragment.travelDetailViewModel?.selectCategory(
                                    type = poiClassification.categoryId
                                )
                                fragment.selectedTab = newTab
                                firstNotRecommended = index
                            }
                        }
                    }
                }

                // A selectedTab that is already set is kept. getOrNull yields null when there are
                // no categories.
                if (fragment.selectedTab == null) {
                    fragment.selectedTab = fragment.cachedPois.getOrNull(firstNotRecommended)
                }

                fragment.shouldRefresh = false

                // Index 0 includes the case where the search tab itself is first.
                if (firstNotRecommended == 0) {
                    onNoDefaultTab(fragment)
                } else {
                    fragment.binding.tabLayout.selectTab(fragment.selectedTab, true)
                }
            }
        }
    }
}
