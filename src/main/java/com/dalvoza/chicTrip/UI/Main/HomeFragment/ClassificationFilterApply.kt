/*
 * Reloads the top-N POI list for one location and classification, then sends the classification
 * filter event to analytics with the classification name only.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

internal suspend fun applyClassificationFilter(
    fragment: HomeFragment,
    secondLocation: RalmeMexLocationInfoObject,
    classification: ClassificationInfoObject,
) {
    fragment.viewModel.loadPoiTopN(
        secondLocation,
        classification,
    )
    val selectedClassification = classification.name
    // The location argument is left empty, so this event carries the classification and no
    // location.
    HomeFragmentGABuilder().onHomeBillboardFilter(
        "",
        selectedClassification,
    )
}
