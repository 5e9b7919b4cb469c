/*
 * Handles focus on a map marker. It logs an analytics click event, moves the map's focus to the
 * POI, and then emits a map event with removeMarker set.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.CustomPoiOption
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @brief
 *
 * When focus POI in map by action.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiMarkerFocusHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    override fun invoke(poi: PoiObject, index: Int) {
        val searchKeyword = getSearchKeyword(fragment)
        // The rating is truncated downward to one decimal, so 4.37 becomes 4.3.
        ExploreFragmentGABuilder().onPOIMapClick(
            poi.name,
            poi.id,
            poi.longitude.name,
            poi.longitude.id,
            poi.longitude.typeName,
            poi.longitude.typeId,
            poi.longitude.subName,
            poi.longitude.subId,
            BigDecimal(poi.ratingCount).setScale(1, RoundingMode.DOWN).toDouble(),
            when (fragment.viewModel.sheetStateSubject.value?.let { ExploreFragmentSheetStateMap.sheetStateIndex[it.ordinal] }
                    ?: -1) {
                // A null sheet state falls to -1, and any index other than 1 or 2 logs an empty
                // display mode.
                1 -> ExploreDisplayModeEnum.MAP_FULL.value
                2 -> ExploreDisplayModeEnum.MAP_HALF.value
                else -> ""
            },
            searchKeyword
        )

        // This runs after logging, so the search keyword read above is the one recorded.
        focusPoiOnMap(fragment, poi, index)

        val event = CustomPoiOption()
        event.removeMarker = true
        fragment.viewModel.mapEventSubject.onNext(event)
    }
}
