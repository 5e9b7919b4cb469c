/*
 * Turns the given areas into a single static PagingData and submits it to the result adapter under
 * the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter.SearchResultItemAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal suspend fun SelectedLocationFragment.submitResultItemsB(
    adapter: SearchResultItemAdapter,
    areaModels: List<AreaModel>
) {
    adapter.submitData(lifecycle, PagingData.from(areaModels))
}
