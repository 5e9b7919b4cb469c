/*
 * Holds one itinerary row and routes its taps. The item is stored through
 * setExclusiveItineraryObject during binding, and every listener reads it back when tapped. A row
 * tap goes through FunctionService's single-click listener with the item and its position. Taps on
 * the expert photo or name go through ItineraryClickListener, which calls onDetailClick with the
 * expert member id.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExclusiveItinerariesItemBinding

class ExclusiveItinerariesItemViewHolder(
    val mContext: Context,
    val binding: ExclusiveItinerariesItemBinding,
    val onItemClick: ((exclusiveItineraryObject: ExclusiveItineraryObject, position: Int) -> Unit)?,
    val onDetailClick: ((expertMemberId: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is lateinit, so any get or click before the first setExclusiveItineraryObject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExclusiveItineraryObject: ExclusiveItineraryObject

    init {
        with(FunctionService) {
            itemView.setOnSingleClickListener {
                onItemClick?.invoke(
                    getExclusiveItineraryObject(),
                    absoluteAdapterPosition
                )
            }
        }

        // The photo uses tag 0 (DEFAULT_TAG) and the name uses tag 1. ItineraryClickListener
        // currently treats both tags the same way. Both use a plain OnClickListener, not the
        // single-click helper used for the row.
        binding.ivExpertPhoto.setOnClickListener(ItineraryClickListener(this, DEFAULT_TAG))
        binding.tvExpertName.setOnClickListener(ItineraryClickListener(this, 1))
    }

    fun getExclusiveItineraryObject(): ExclusiveItineraryObject {
        return mExclusiveItineraryObject
    }

    fun setExclusiveItineraryObject(exclusiveItineraryObject: ExclusiveItineraryObject) {
        this.mExclusiveItineraryObject = exclusiveItineraryObject
    }

    companion object {
        private const val DEFAULT_TAG = 0
    }
}
