/*
 * Handles search box callbacks for the map: b resets the category tabs to an unselected gray look,
 * switches to keyword mode and runs a POI search, while a always returns true.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.appcompat.widget.w2_2
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSearchMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 搜尋景點關鍵詞
class SearchQueryListener(private val fragment: MapToFindAttractionsFragment) : w2_2 {
    override fun b(s: String?) {
        // Runs on the main thread and is cancelled with the fragment's lifecycle scope.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.travelDetailViewModel?.keyword = ""
            fragment.binding.tabLayout.selectTab(null, true)
            fragment.binding.tabLayout.setSelectedTabIndicatorColor(fragment.requireContext().getColor(android.R.color.transparent))
            fragment.binding.tabLayout.setTabTextColors(fragment.requireContext().getColor(R.color.gray), fragment.requireContext().getColor(R.color.gray))
            fragment.setSearchMode(PoiSearchMode.KEYWORD.mode)
            fragment.binding.searchView.clearFocus()
            // The POI state is reset and the wait dialog shown before searchPoi is called.
            MapToFindAttractionsFragmentUtils.resetPoiState(fragment)
            fragment.showWaitDialog()
            MapToFindAttractionsFragmentUtils.searchPoi(fragment)
        }
    }
    override fun a(s: String?): Boolean = true
}
