package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

/**
 * Analytics helpers of the map attraction page: the display mode of the sheet, and the card
 * events, which all send the same field set for a POI.
 */
object CollectListSheetDialogFragmentCompanion {

    /**
     * A collapsed sheet shows the map; half and full sheets show cards or the list by layout type.
     */
    fun getDisplayMode(fragment: ItineraryMapFindAttractionFragment): String {
        val isGrid = fragment.viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type
        return when (fragment.viewModel.sheetStateSubject.value) {
            SheetViewStateEnum.FILL_VIEW -> if (isGrid) MapToFindAttractionsDisplayModeEnum.CARD.value else MapToFindAttractionsDisplayModeEnum.LIST.value
            SheetViewStateEnum.HALF_VIEW -> if (isGrid) MapToFindAttractionsDisplayModeEnum.CARD_HALF.value else MapToFindAttractionsDisplayModeEnum.LIST_HALF.value
            else -> MapToFindAttractionsDisplayModeEnum.MAP_FULL.value
        }
    }

    /**
     * A card that comes into view for the first time is reported as an impression.
     */
    fun showPoiDialog(fragment: ItineraryMapFindAttractionFragment, poi: PoiObject, position: Int, searchKeyword: String) {
        sendCardEvent(fragment, poi, position, searchKeyword, MapToFindAttractionsFragmentGABuilder()::onValriNixImpression)
    }

    /**
     * GA positions are 1-based, so the first card (position 0) is reported as 1.
     */
    fun sendCardEvent(
        fragment: ItineraryMapFindAttractionFragment,
        poi: PoiObject,
        position: Int,
        searchKeyword: String,
        event: (String, String, String, Long, String, Long, String, Long, Long, Double, String, String, String, String, String) -> Unit
    ) {
        val location = poi.location
        event(
            poi.name,
            poi.id,
            location._locationCountryName.value ?: "",
            (location._locationCountryId.value ?: 0).toLong(),
            location._locationCityName.value ?: "",
            (location._locationCityId.value ?: 0).toLong(),
            location._locationAreaName.value ?: "",
            (location._locationAreaId.value ?: 0).toLong(),
            (position + 1).toLong(),
            poi.ratingCount,
            fragment.viewModel.nearbyRequest.sortModel.description,
            poi.type,
            getDisplayMode(fragment),
            poi.tags.joinToString(",") { it.name },
            searchKeyword
        )
    }
}
