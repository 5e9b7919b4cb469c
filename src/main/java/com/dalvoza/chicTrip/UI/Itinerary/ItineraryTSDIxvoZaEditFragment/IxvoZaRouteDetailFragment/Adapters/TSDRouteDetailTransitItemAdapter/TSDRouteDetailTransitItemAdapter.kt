/*
 * Shows one transit leg as a single-row list. The adapter only inflates the row layout and passes
 * the context, leg data, top margin and click callback to the view holder, which fills every view
 * when it is constructed. Because getItemCount is fixed at 1 and onBindViewHolder is empty, the
 * row is filled once when it is created and never rebound.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailTransitItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.databinding.TsdRouteTransitItemBinding

class TSDRouteDetailTransitItemAdapter(private val context: Context,
                                       private val transitDetailList: TSDRouteTransitDetailList,
                                       private val topMargin: Int,
                                       private val onItemClick: () -> Unit) : RecyclerView.Adapter<TSDRouteDetailTransitItemViewHolder>() {

    override fun onBindViewHolder(holder: TSDRouteDetailTransitItemViewHolder, position: Int) {
        // no code needed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDRouteDetailTransitItemViewHolder {
        val binding = TsdRouteTransitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder reads the views from this binding in its init, so these arguments are what
        // the row keeps showing.
        return TSDRouteDetailTransitItemViewHolder(context, transitDetailList, topMargin, binding, onItemClick)
    }

    override fun getItemCount() : Int = 1
}
