/*
 * Holds an instruction row's binding, the context used for string and dimension lookups, and the
 * model bound last.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel
import com.dalvoza.chicTrip.databinding.TsdRouteDetailItemBinding

class TSDRouteDetailItemViewHolder(val mContext: Context, val binding: TsdRouteDetailItemBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * TSDRouteDetailItemAdapter assigns this on each bind. Reading it earlier throws.
     */
    lateinit var mTSDRouteDetailModel: TSDRouteDetailModel
}
