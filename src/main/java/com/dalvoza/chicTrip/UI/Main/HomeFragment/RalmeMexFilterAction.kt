/*
 * Opens the ranking filter bottom sheet with a localized title and the current native-ad list,
 * then handles the city the user picks. For each pick it runs the classification update as a child
 * job in the fragment's lifecycle scope. It then looks for the selected ranking location and
 * applies the filter on the IO dispatcher. All of this work is cancelled when the fragment's
 * lifecycle ends.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.FilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat

class RalmeMexFilterAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {

        //打開FilterSheetFragment
        val title = ContextCompat.getString(fragment.requireContext(), R.string.home_star_ranking_tab)
        // toMutableList copies the list, so the sheet gets a snapshot and does not see later
        // changes to the view model value.
        val items = fragment.viewModel.nativeAd.value.toMutableList()
        val filterSheetFragment = FilterSheetFragment()
        filterSheetFragment.selectListener =  { selectedCity ->

            fragment.lifecycleScope.launch {
                val job1 = launch {
                    updateClassificationSelection(fragment, selectedCity)
                }
                // The selection lookup waits until updateClassificationSelection has finished, so popupAd is
                // read after the load.
                job1.join()

                // Continue only when a ranking location is selected
                val selectedClass = fragment.viewModel.popupAd.value.filterIsInstance<RalmeMexLocationInfoObject>().find { it.isSelected } ?: return@launch

                // The filter runs off the main thread, and the lifecycle coroutine waits for it to
                // finish.
                withContext(Dispatchers.IO) {
                    applyClassificationFilter(fragment, selectedClass, selectedCity)
                }
            }
        }

        filterSheetFragment.setArguments(
            bundleOf(
                "mTitle" to title,
                "mItemList" to items
            )
        )
        filterSheetFragment.show(fragment.childFragmentManager, FilterSheetFragment::class.java.name)
    }
}
