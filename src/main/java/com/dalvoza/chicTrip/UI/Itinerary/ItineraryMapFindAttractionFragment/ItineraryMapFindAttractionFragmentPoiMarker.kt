/*
 * Builds the map's POI marker service and wires its four callbacks into this fragment. Tapping a
 * marker card focuses the poi on the map, while tapping an info window opens it through clickPoi.
 * Both taps log the poi's name, id, three category levels, rounded rating and display mode to
 * analytics, and both push a remove-marker option to viewModel.poiOptionSubject. A camera move
 * start also pushes that option, and a plain map click sets viewModel.editStateFlow to false.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarkerService
import java.math.BigDecimal
import java.math.RoundingMode
import app.explore.model.CustomPoiOption

/**
 * Extension on the fragment, so the lambdas use its viewModel and helpers directly;
 * this@createPoiMarkerService names the fragment inside the callback scopes.
 */
internal suspend fun ItineraryMapFindAttractionFragment.createPoiMarkerService(): POIMarkerService {
  // Both click handlers send the same analytics fields. The card handler focuses the poi before
  // logging and clears the marker last, while the info-window handler clears the marker before
  // logging.
  return POIMarkerService.init(context = requireContext(), mMap = mapFragment.mMap,
      clickMarkerCard = { poi, position ->
        focusPoiOnMap(this, poi, position)
        val searchKeyword = getSearchKeyword(this@createPoiMarkerService)
        // Rating is truncated to one decimal for analytics
        MapToFindAttractionsFragmentGABuilder().onPOIMapClick(
            poi.name,
            poi.id,
            poi.category.thirdLevelName, poi.category.thirdLevelId, poi.category.secondLevelName, poi.category.secondLevelId,
            poi.category.firstLevelName, poi.category.firstLevelId, BigDecimal(poi.ratingCount).setScale(1,
            RoundingMode.DOWN).toDouble(),
            when (viewModel.sheetViewState.value) {
              // Display mode follows the sheet state at the moment of the click; any state other
              // than full or half expanded is sent as an empty string.
              SheetViewStateEnum.FullExpanded -> MapToFindAttractionsDisplayModeEnum.MAP_FULL.value
              SheetViewStateEnum.HalfExpanded -> MapToFindAttractionsDisplayModeEnum.MAP_HALF.value
              else -> ""
            },
            searchKeyword)
        viewModel.poiOptionSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })
      }, clickMarkerInfoWindow = { poi, position ->
    clickPoi(this, poi, position)
    viewModel.poiOptionSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })
    val searchKeyword = getSearchKeyword(this@createPoiMarkerService)
    MapToFindAttractionsFragmentGABuilder().onPOIMapInfo(
        poi.name,
        poi.id,
        poi.category.thirdLevelName, poi.category.thirdLevelId, poi.category.secondLevelName, poi.category.secondLevelId,
        poi.category.firstLevelName, poi.category.firstLevelId, BigDecimal(poi.ratingCount).setScale(1,
        RoundingMode.DOWN).toDouble(),
        when (viewModel.sheetViewState.value) {
          // Same sheet-to-display-mode mapping as the card handler, so both events report modes in
          // one way.
          SheetViewStateEnum.FullExpanded -> MapToFindAttractionsDisplayModeEnum.MAP_FULL.value
          SheetViewStateEnum.HalfExpanded -> MapToFindAttractionsDisplayModeEnum.MAP_HALF.value
          else -> ""
        },
        searchKeyword)
  }, cameraMoveStarted = {
    val cp = CustomPoiOption().apply { isRemoveMarker = true }
    viewModel.poiOptionSubject.onNext(cp)
  }, mapClick = { viewModel.editStateFlow.value = false })
}
