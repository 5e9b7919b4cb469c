/*
 * Holds the single empty-state row and, once at creation, routes taps on its retry button through
 * FunctionService's single-click helper to the optional callback.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListEmptyAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryListEmptyItemBinding

class ItineraryListEmptyViewHolder(
    mContext: Context,
    binding: ItineraryListEmptyItemBinding,
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // A null onClick makes the tap do nothing.
        FunctionService.setOnSingleClickListener(binding.retryButton) { onClick?.invoke() }
    }
}
