package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding
import app.explore.model.PoiObject

fun POIInfoDialogFragmentV2.initObserverNearByPOIs(list: List<PoiObject>) {
    // The cast fails if binding belongs to another layout.
    val binding = binding as PoiInfoDialogFragmentV2Binding
    binding.nearbyPoisView.updatePoiList(list)
}
