/*
 * Publishes two lists built from the POI results. Each list keeps the original order.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum

suspend fun ExploreFragment.updatePoiSearchLists(poiList: List<PoiObject>) {
    val filteredList = ArrayList<PoiObject>()
    poiList.forEach {
        if (it.id.isNotEmpty()) filteredList.add(it)
    }
    // All POIs with a non-empty id, advertise entries included.
    viewModel.itemsFlow.value = filteredList

    val selectedPois = ArrayList<PoiObject>()
    poiList.forEach {
        // Same id rule, but advertise entries are dropped from the selected list.
        if (it.id.isNotEmpty() && it.type != PoiTypeEnum.ADVERTISE.type) {
            selectedPois.add(it)
        }
    }
    viewModel.selectedItemsFlow.value = selectedPois
}
