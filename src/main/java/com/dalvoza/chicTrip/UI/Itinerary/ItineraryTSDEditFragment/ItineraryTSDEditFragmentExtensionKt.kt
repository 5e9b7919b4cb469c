/*
 * Swaps the footer in the fragment's concat adapter: an existing TSDEditFooterAdapter is removed,
 * then a new one, built from the fragment's context and click handler, is appended last.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterAdapter

/**
 * 置換已被加入的footer
 */
fun updateFooterAdapter(fragment : ItineraryTSDEditFragment) {
    val targetClass = TSDEditFooterAdapter::class.java
    // find returns only the first match; with none present, removal is skipped.
    val setAdapter: Any? = fragment.concatAdapter.adapters.find { targetClass.isInstance(it) }
    if (setAdapter != null) {
        fragment.concatAdapter.removeAdapter(setAdapter as RecyclerView.Adapter<*>)
    }
    // concatAdapter 加入新的footer
    fragment.concatAdapter.addAdapter(
        TSDEditFooterAdapter(
            fragment.requireContext(),
            FooterClickHandler(fragment)
        )
    )
}
