/*
 * Holds a stop row, starts it with its timeline visible, and forwards taps on its card to
 * itemClickListener with the object the adapter last bound.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryAdapter.SmallitineraryAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryItemBinding

class SmallItineraryItemViewHolder(
    val mContext: Context, val binding: SmallItineraryItemBinding,
    val itemClickListener: (SmallItineraryObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Any viewType other than 0 or 2 reaches this holder, not only this value.
         */
        const val TYPE_ITEM = 1
    }

    lateinit var mSmallItineraryObject: SmallItineraryObject

    init {
        setExpandView()
        binding.run {
            cvItem.setOnClickListener {
                itemClickListener(mSmallItineraryObject)
            }
        }
    }

    /**
     * Undoes the adapter's collapsed state by making vTimeLine visible at WRAP_CONTENT width, and
     * leaves its end margin unchanged.
     */
    fun setExpandView(){
        binding.run {
            vTimeLine.visibility = View.VISIBLE
            val params = vTimeLine.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            vTimeLine.layoutParams = params
        }
    }
}
