/*
 * Holds the footer row's binding, and at creation marks its button selected and sends its clicks
 * to onClickAction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.OneClickSortingFooterItemBinding

class OneClickSortingFooterViewHolder(
    mContext: Context,
    val binding: OneClickSortingFooterItemBinding,
    val onClickAction: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        binding.button.also {
            // Make Button has a selected state
            it.isSelected = true

            // Set once per holder in init, so rebinding never adds listeners and the adapter's
            // bind step can stay empty.
            it.setOnClickListener {
                onClickAction()
            }
        }
    }
}
