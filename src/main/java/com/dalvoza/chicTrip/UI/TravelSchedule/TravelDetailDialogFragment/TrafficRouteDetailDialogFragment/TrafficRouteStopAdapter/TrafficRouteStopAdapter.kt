/*
 * Lists the names of a leg's stops in a RecyclerView. The adapter keeps a reference to the given
 * list, so its row count follows that list's size when RecyclerView asks for it. Each row holds
 * one stop name.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteStopAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.TrafficRouteStopItemBinding

import route.TransitStop

class TrafficRouteStopAdapter (private val context: Context,
                               private val stops: ArrayList<TransitStop>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return stops.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds this holder type, so this check always passes here.
        if (holder is TrafficRouteStopViewHolder) {
            val stopInfo = stops[position]
            holder.binding.stopNameText.text = stopInfo.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself.
        val binding = TrafficRouteStopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficRouteStopViewHolder(context, binding)
    }
}
