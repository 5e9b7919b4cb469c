/*
 * Pushes one model into the header and item adapters found in the fragment's ConcatAdapter, waits
 * briefly, then adds a footer adapter if the ConcatAdapter holds none yet. Each adapter is looked
 * up by its type, and a missing header or item adapter is skipped without error.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingHeaderAdapter.OneClickSortingHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingItemAdapter.OneClickSortingItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 資料流到來時：更新 Header / Item Adapter，並保證 Footer 存在
 */
internal class UpdateAdaptersAction(
    private val fragment: ItineraryOneClickSortingFragment,
    private val model: OneClickSortingModel
) {
    suspend operator fun invoke() {
        // Both adapters receive a one-element list holding the whole model.
        fragment.concatAdapter.value.adapters.firstNotNullOfOrNull {
            it as? OneClickSortingHeaderAdapter
        }?.submitList(listOf(model))

        fragment.concatAdapter.value.adapters.firstNotNullOfOrNull {
            it as? OneClickSortingItemAdapter
        }?.submitList(listOf(model))

        // The wait runs on the IO dispatcher, and execution returns to the caller's context before
        // the adapters are touched again.
        withContext(Dispatchers.IO) {
            DelayedUpdateAction().invoke()
        }

        // 只在沒有 footer 時才加入
        val footerAdapter = fragment.concatAdapter.value.adapters.firstOrNull {
            it is OneClickSortingFooterAdapter
        }
        if (footerAdapter == null) {
            // The footer's click runs FooterAdapterClickAction; requireContext throws if the
            // fragment is no longer attached.
            val adapter = OneClickSortingFooterAdapter(
                fragment.requireContext(),
                FooterAdapterClickAction(fragment)
            )
            fragment.concatAdapter.value.addAdapter(adapter)
        }
    }
}
