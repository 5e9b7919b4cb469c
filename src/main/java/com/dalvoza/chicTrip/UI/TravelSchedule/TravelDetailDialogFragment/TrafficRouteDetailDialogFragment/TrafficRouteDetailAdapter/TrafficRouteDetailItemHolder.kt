/*
 * Holds the binding for a route-detail row and an item field, left null until the holder's user
 * sets it.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.TrafficRouteDetailItemBinding

import route.GeneralRouteDetail

class TrafficRouteDetailItemHolder(private val mContext: Context,
                                   private val binding: TrafficRouteDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var item: GeneralRouteDetail? = null
}
