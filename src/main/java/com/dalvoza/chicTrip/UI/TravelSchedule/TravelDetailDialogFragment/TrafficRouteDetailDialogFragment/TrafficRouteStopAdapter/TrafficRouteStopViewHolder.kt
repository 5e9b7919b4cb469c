/*
 * Wraps a stop row's binding so TrafficRouteStopAdapter can set the stop name; the context
 * argument is not stored.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteStopAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.TrafficRouteStopItemBinding

class TrafficRouteStopViewHolder(mContext: Context, val binding: TrafficRouteStopItemBinding) : RecyclerView.ViewHolder(binding.root)
