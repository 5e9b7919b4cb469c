/*
 * Passes new location results to the search adapter, together with the search field's current text
 * trimmed of surrounding whitespace.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

class InitObserver39(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(locations: List<ExpertTourLocationObject>) {
        
        // 更新搜尋結果適配器
        val searchText = fragment.binding.searchView.editText.text.trim().toString()
        fragment.searchLocationAdapter.value.updateResults(searchText, locations)
    }
}
