/*
 * Centers the map on a located point and fills in the search box. It resets the nearby request
 * with the nearby category selected and LOCATION as its source. After a short pause it starts
 * loading and enters keyword search mode.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 描述：
 * - 依據定位結果切換到 Location 模式並觸發搜尋。
 */
suspend fun HomeFragmentV2.searchByLocation(latLng: LatLng, keyword: String) {
    viewModel.centerSubject.onNext(latLng)
    binding.searchView.setKeyword(keyword)
    viewModel.resetNearbyRequest()
    viewModel.idleColorRes = R.color.sub_color
    viewModel.selectCategory(getString(R.string.nearby_category), true)
    // Set after resetNearbyRequest so the reset cannot undo it.
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.LOCATION
    withContext(Dispatchers.IO) {
        // Loading waits for this 100 ms pause, which comes after every request field above is set.
        delay(100)
    }
    viewModel.loadingSubject.onNext(true)
    entryKeywordSearchMode()
}
