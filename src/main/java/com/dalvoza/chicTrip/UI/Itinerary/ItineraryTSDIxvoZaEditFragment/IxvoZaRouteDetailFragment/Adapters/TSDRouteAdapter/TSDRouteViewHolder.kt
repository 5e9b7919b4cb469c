/*
 * Holds the route row binding and the context and plan used by TSDRouteAdapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.databinding.TsdRouteItemBinding

class TSDRouteViewHolder(val mContext: Context, val binding: TsdRouteItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set in onBindViewHolder. Reading it before then throws.
     */
    lateinit var mPlan: IxvoZaRouteModel

}
