/*
 * Shows one transit leg's stop summary and controls whether its nested stop list shows. The init
 * block attaches two TransitItemClickListener instances, one to the whole row with state 0 and one
 * to the summary text with state 1. The caller assigns mTransitRouteDetailTable and sets expanded,
 * then calls updateRouteView to redraw.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailTransitItemBinding

import route.TransitRouteDetail

import trafficroute.TrafficRouteListener
import trafficroute.TransitItemClickListener

class TrafficRouteDetailTransitItemHolder(private val mContext: Context,
                                          private val binding: TrafficRouteDetailTransitItemBinding,
                                          val mListener : TrafficRouteListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be assigned before updateRouteView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTransitRouteDetailTable : TransitRouteDetail
    private val colorHex = "#FFFFFF"
    /**
     * Only read here, so a change takes effect only when updateRouteView is called again.
     */
    var expanded = false
    companion object {
        private const val DEFAULT_STATE = 0
    }

    init {
        val rootClickListener = TransitItemClickListener(this, DEFAULT_STATE)
        itemView.setOnClickListener(rootClickListener)
        val stopClickListener = TransitItemClickListener(this,1)
        binding.stopSummaryText.setOnClickListener(stopClickListener)
    }

    fun updateRouteView() {
        val stopsList = mTransitRouteDetailTable.stops
        var wordingElements = mContext.getString(R.string.SRID_publictrans_travel_sumelements)
        wordingElements = wordingElements.replace("%i",stopsList.size.toString())
        // With no stops the name is empty, so the summary starts with the bracketed part.
        val rootName =  stopsList.firstOrNull()?.name ?: ""
        // For stops A, B and C this gives "A(" plus the count text with 3 put in for "%i", then
        // ")".
        val totalWordings = "$rootName(${wordingElements})"
        binding.stopSummaryText.text = totalWordings


        if(stopsList.isEmpty()) {
            binding.stopListView.visibility = View.GONE
            binding.stopSummaryText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        else {
            // Only two or more stops can toggle; with 3 stops and expanded false the less_arrow
            // shows and the list stays hidden.
            if(stopsList.size > 1) {
                if(expanded) {
                    binding.stopSummaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.travel_book_detail_more_arrow,0,0,0)
                    binding.stopListView.visibility = View.VISIBLE
                }
                else {
                    binding.stopSummaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.travel_book_detail_less_arrow,0,0,0)
                    binding.stopListView.visibility = View.GONE
                }
            }
            else {
                // A single stop is already named in the summary, so no arrow or list is shown.
                binding.stopSummaryText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                binding.stopListView.visibility = View.GONE
            }
        }
    }
}
