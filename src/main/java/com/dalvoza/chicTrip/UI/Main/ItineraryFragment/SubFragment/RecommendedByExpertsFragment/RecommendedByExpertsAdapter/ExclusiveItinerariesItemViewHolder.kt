/*
 * Holds one row's binding and its current itinerary, and registers the row click once at
 * construction. The click handler reads the item and absoluteAdapterPosition at tap time, so it
 * uses whichever item was bound last.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExclusiveItinerariesItemBinding

class ExclusiveItinerariesItemViewHolder(
    val context: Context,
    val binding: ExclusiveItinerariesItemBinding,
    val onItemClickListener: ((ExclusiveItineraryObject, Int) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter sets this on each bind, and reading item before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExclusiveItineraryObject: ExclusiveItineraryObject

    var item: ExclusiveItineraryObject
        get() = mExclusiveItineraryObject
        set(value) {
            mExclusiveItineraryObject = value
        }

    init {
        FunctionService.setOnSingleClickListener(itemView) {
            onItemClickListener?.invoke(mExclusiveItineraryObject, absoluteAdapterPosition)
        }
    }
}
