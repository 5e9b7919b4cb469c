/*
 * Resets all search state on the UI thread. It unselects and empties the results, clears both
 * location lists, and empties and hides the selection bar. It also clears the nine-grid and
 * recent-search selections, hides the results list, and empties and unfocuses the search field.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SearchViewClearAction(
    private val fragment: ItineraryFragment
) {
    fun run() {
        fragment.requireActivity().runOnUiThread {
            fragment.mExpertTourSearchLocationItemAdapter.let { adapter ->
                adapter.items.filter { it.isSelect }.forEach { it.isSelect = false }
                adapter.updateResults("", emptyList())
            }
            fragment.locations.clear()
            fragment.viewModel.selectedLocations.clear()
            fragment.mBinding.searchLocationOperate.clearLocations()
            fragment.mBinding.searchLocationOperate.visibility = View.GONE
            fragment.mBinding.nineGrid.clearSelection()
            fragment.mBinding.recentSearch.clearSelection()
            fragment.mBinding.searchLocationRecyclerView.visibility = View.GONE
            fragment.mBinding.searchView.editText.text = null
            fragment.mBinding.searchView.clearFocusAndHideKeyboard()
            // This is launched after selectedLocations is cleared, so the padding falls back to
            // the button height alone.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                UpdateSearchPaddingAction(fragment).run()
            }
        }
    }
}
