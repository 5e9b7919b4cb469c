/*
 * Wraps a fixed list of areas in static PagingData and submits it to the search-result adapter,
 * bound to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter.SearchResultItemAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal suspend fun SelectedLocationFragment.submitResultItemsA(
    adapter: SearchResultItemAdapter,
    areaModels: List<AreaModel>
) {
    adapter.submitData(lifecycle, PagingData.from(areaModels))
}
