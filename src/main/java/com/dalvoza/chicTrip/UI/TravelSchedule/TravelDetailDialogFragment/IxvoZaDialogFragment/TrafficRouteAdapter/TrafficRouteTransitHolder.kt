/*
 * Prepares a transit route row. It hides hiddenView and wires the two action buttons to
 * TransitClickListener with indices 0 and 1. It also attaches a horizontal line list that starts
 * empty and reports back through this holder as its TransitCallback.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.LineListAdapter.LineListAdapter
import com.dalvoza.chicTrip.databinding.TrafficRouteTransitItemBinding

import linelist.TransitCallback

import route.TransitRoute

import trafficroute.SheetClickListener
import trafficroute.TransitClickListener

class TrafficRouteTransitHolder(val context: Context, val binding: TrafficRouteTransitItemBinding, val listener: SheetClickListener)
    : RecyclerView.ViewHolder(binding.root), TransitCallback {
    companion object {
        const val defaultViewType = 0
    }

    /**
     * Null until assigned from outside this class. The init block does not set it.
     */
    var callback: TransitRoute? = null

    init {
        binding.hiddenView.visibility = View.GONE
        binding.primaryActionButton.setOnClickListener(TransitClickListener(this, 0))
        binding.secondaryActionButton.setOnClickListener(TransitClickListener(this, 1))
        val layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter gets the application context and a new empty list, so the line list starts
        // with no items.
        val lineListAdapter = LineListAdapter(context.applicationContext, ArrayList(), false, this)
        binding.lineList.apply {
            // Fixed size tells RecyclerView that changes to the items do not change the list's own
            // size.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = lineListAdapter
        }
    }

    override fun onTransitSelected(index: Int) {

    }
}
