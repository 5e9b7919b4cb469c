/*
 * Handles a tap on a map marker. It logs an analytics info event, opens the POI, and then emits a
 * map event with removeMarker set.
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
 * When click on POI in map by user.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiMarkerClickHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    override fun invoke(poi: PoiObject, index: Int) {
        val searchKeyword = getSearchKeyword(fragment)
        // ratingCount is truncated, not rounded, to one decimal, so 4.37 is logged as 4.3.
        ExploreFragmentGABuilder().onPOIMapInfo(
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
                // The sheet state's ordinal is looked up in sheetStateIndex. Index 1 gives full
                // map and 2 gives half map; a null state (-1) or any other index logs an empty
                // string.
                1 -> ExploreDisplayModeEnum.MAP_FULL.value
                2 -> ExploreDisplayModeEnum.MAP_HALF.value
                else -> ""
            },
            searchKeyword
        )

        // The analytics event is logged before the click is acted on.
        onPoiClicked(fragment, poi, index)

        val event = CustomPoiOption()
        event.removeMarker = true
        fragment.viewModel.mapEventSubject.onNext(event)
    }
}
