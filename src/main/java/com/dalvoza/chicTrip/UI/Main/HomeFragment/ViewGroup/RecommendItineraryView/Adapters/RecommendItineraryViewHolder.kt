/*
 * Holds one row's binding, its context and the itinerary last bound to it; a click on the row's
 * root view passes that itinerary and this holder to the adapter's callback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.Adapters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.databinding.RecommendItineraryItemBinding

class RecommendItineraryViewHolder (
    internal val mContext: Context,
    internal val binding: RecommendItineraryItemBinding,
    val itemClickListener: (expert: RecommendItineraryObject, BindingViewHolder: RecyclerView.ViewHolder) -> Unit
) : RecyclerView.ViewHolder(binding.root){
	
    /**
     * Assigned by onBindViewHolder on every bind.
     */
    internal lateinit var itinerary: RecommendItineraryObject

    init {
        // The listener is set once, but it reads itinerary when the click happens, so it always
        // passes the most recently bound item.
        binding.root.setOnClickListener { itemClickListener.invoke(itinerary, this) }
    }

    private companion object {
        const val defaultValue = 0
    }

}
