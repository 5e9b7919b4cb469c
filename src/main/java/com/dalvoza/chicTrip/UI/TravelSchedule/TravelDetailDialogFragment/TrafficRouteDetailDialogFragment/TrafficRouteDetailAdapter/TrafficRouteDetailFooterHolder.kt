/*
 * Holds the route footer's view binding and a context, both public so the adapter can set the end
 * name and read dimension resources while binding.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.TrafficRouteDetailFooterItemBinding

class TrafficRouteDetailFooterHolder(mContext: Context,binding: TrafficRouteDetailFooterItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    val context = mContext

    val binding = binding
}
