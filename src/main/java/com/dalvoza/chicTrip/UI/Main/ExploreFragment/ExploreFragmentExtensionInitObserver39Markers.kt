/*
 * Recolours the marker icons with the view model's default colour and replaces the POI markers
 * with the list, doing nothing while the map is null.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * 地圖已就緒時，更新圖標顏色並重設 POI 標記。
 */
internal fun ExploreFragment.ExploreFragmentExtensionInitObserver39Markers(
    fragment: ExploreFragment,
    list: List<PoiObject>
) {
    if (mapFragment.mMap != null) {
        poiMarkerService.setIconGeneratorColor(requireContext().getColor(viewModel.defaultColorRes))
        poiMarkerService.setPOIMarkers(list.toMutableList())
    }
}
