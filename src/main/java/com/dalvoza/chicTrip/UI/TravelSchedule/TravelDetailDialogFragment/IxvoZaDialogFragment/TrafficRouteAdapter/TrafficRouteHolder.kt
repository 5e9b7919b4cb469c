/*
 * Sets a route row's transport icon from the transport type through the FunctionService extension.
 * It also wires the row's two action buttons to RouteClickListener with indices 0 and 1.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TrafficRouteItemBinding

import route.RouteItem

import trafficroute.RouteClickListener
import trafficroute.SheetClickListener

class TrafficRouteHolder(val context: Context, val binding: TrafficRouteItemBinding, val listener: SheetClickListener, transportType: String)
    : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
    }

    /**
     * Null until assigned from outside this class. The init block does not set it.
     */
    var callback: RouteItem? = null

    init {
        binding.transportIcon.setImageResource(with(FunctionService) { transportType.transportTypeIcon() })
        binding.primaryActionButton.setOnClickListener(RouteClickListener(this, 0))
        binding.secondaryActionButton.setOnClickListener(RouteClickListener(this, 1))
    }
}
