/*
 * Shows a product list. It submits the list to the item adapter and swaps the empty-state adapter
 * out of the concat adapter for the item and footer adapters. On page 1 it also waits 250 ms and
 * then posts ECProductFilterObserverTask to the RecyclerView.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProductListUpdater(
    private val fragment: ECProductFilterFragment,
    private val products: List<ECProductObject>
) :
    suspend () -> Unit {
    override suspend fun invoke() {
        fragment.itemAdapter.submitList(products)
        // Each contains check keeps an adapter from being removed when absent or added twice when
        // later lists arrive.
        if (fragment.concatAdapter.adapters.contains(fragment.emptyAdapter)) {
            fragment.concatAdapter.removeAdapter(
                fragment.emptyAdapter
            )
        }
        if (!fragment.concatAdapter.adapters.contains(fragment.itemAdapter)) {
            fragment.concatAdapter.addAdapter(fragment.itemAdapter)
        }
        if (!fragment.concatAdapter.adapters.contains(fragment.footerAdapter)) {
            fragment.concatAdapter.addAdapter(
                fragment.footerAdapter
            )
        }

        // Only page 1 gets the delay and the posted task; later pages only refresh the adapter
        // contents.
        if (fragment.viewModel.page == 1) {
            withContext(Dispatchers.Default) { DelayedPostTask()() }
            fragment.binding.recyclerView.post(
                ECProductFilterObserverTask(
                    fragment,
                    1
                )
            )
        }
    }
}
