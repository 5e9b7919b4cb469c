/*
 * Backs the nine-grid RecyclerView with a single holder type that shows a destination and forwards
 * taps to the supplied callback. Callers fill items directly and the adapter never notifies
 * itself, so whoever changes the list must call the notify methods.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationNiceGridItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.NineGridLocationItemBinding
import app.ui.itinerary3.ItineraryDestinationObject

internal class ItineraryDestinationNiceGridAdapter(
    private val mContext: Context,
    private val onItemClick: (ItineraryDestinationObject) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ItineraryDestinationObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NineGridLocationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItineraryDestinationNiceGridViewHolder(
            mContext = mContext,
            binding = binding,
            onClick = onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        holder as ItineraryDestinationNiceGridViewHolder
        val data = items[position]
        holder.bindData(destination = data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ItineraryDestinationNiceGridViewHolder
        super.onViewRecycled(holder)
        // Dropping the holder's subscriptions stops a recycled row from following the old
        // destination's selected state.
        holder.disposables.clear()
    }

}
