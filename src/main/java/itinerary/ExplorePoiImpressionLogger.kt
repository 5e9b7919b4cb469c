package itinerary

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ExploreFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder

/**
 * Card impressions of the Explore page's lists (the card row and the grid/list sheet): a POI shown
 * for the first time is reported with poi_card_impression, with the same fields the itinerary map
 * page sends (CollectListSheetDialogFragmentCompanion). GA positions are 1-based.
 */
object ExplorePoiImpressionLogger {

    /** Impression of a grid or list item of the sheet. */
    fun logPoiImpression(fragment: ExploreFragment, poi: PoiObject, position: Int, searchKeyword: String) {
        sendImpression(fragment, poi, position, searchKeyword)
    }

    /** Impression of a card of the card row. */
    fun logCardImpression(fragment: ExploreFragment, poi: PoiObject, position: Int, searchKeyword: String) {
        sendImpression(fragment, poi, position, searchKeyword)
    }

    /**
     * A collapsed sheet shows the map; half and full sheets show cards or the list by layout type.
     */
    private fun getDisplayMode(fragment: ExploreFragment): String {
        val isGrid = fragment.viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type
        return when (fragment.viewModel.sheetStateSubject.value) {
            SheetViewStateEnum.FILL_VIEW -> if (isGrid) ExploreDisplayModeEnum.CARD.value else ExploreDisplayModeEnum.LIST.value
            SheetViewStateEnum.HALF_VIEW -> if (isGrid) ExploreDisplayModeEnum.CARD_HALF.value else ExploreDisplayModeEnum.LIST_HALF.value
            else -> ExploreDisplayModeEnum.MAP_FULL.value
        }
    }

    private fun sendImpression(fragment: ExploreFragment, poi: PoiObject, position: Int, searchKeyword: String) {
        val location = poi.location
        ExploreFragmentGABuilder().onValriNixImpression(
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
