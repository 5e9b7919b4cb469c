/*
 * Supplies a RecyclerView with exactly one footer row whose button runs the caller's
 * onClickAction. The click wiring lives in the view holder, so the bind step has nothing to do.
 * Once the row is attached, its button is resized to fill the whole row.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.OneClickSortingFooterItemBinding

class OneClickSortingFooterAdapter(
    private val context: Context,
    private val onClickAction: () -> Unit,
) : RecyclerView.Adapter<OneClickSortingFooterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickSortingFooterViewHolder {
        val binding = OneClickSortingFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OneClickSortingFooterViewHolder(context, binding, onClickAction)
    }

    /**
     * Posting delays the resize until after layout, when itemView has its measured width and
     * height; read any earlier, they may still be zero. This runs again on every attach.
     */
    override fun onViewAttachedToWindow(holder: OneClickSortingFooterViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.itemView.post {
            holder.binding.button.layoutParams.apply {
                width = holder.itemView.width
                height = holder.itemView.height
            }
            holder.binding.button.requestLayout()
        }
    }

    override fun onBindViewHolder(holder: OneClickSortingFooterViewHolder, position: Int) { }

    override fun getItemCount() = 1
}
