package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailMapItemBinding

import app.yoxi.order.SelteTorDetailObject

/**
 * Always shows a single row with a map for the order.
 */
class SelteTorDetailMapAdapter(
    mFragment: BaseDialogFragment,
    mItem: SelteTorDetailObject
) : RecyclerView.Adapter<SelteTorDetailMapViewHolder>() {

    // ============================ Override View Function ===========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelteTorDetailMapViewHolder {
        val binding = YoxiSelteTorDetailMapItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.yoxi_ride_order_detail_map_item, parent, false)
        )

        // Every holder embeds its map in this same dialog fragment.
        return SelteTorDetailMapViewHolder(fragment, binding)
    }

    override fun onBindViewHolder(holder: SelteTorDetailMapViewHolder, position: Int) {
        holder.apply {
            // Every bind gives the holder the same order that was passed to the adapter.
            this.item = this@SelteTorDetailMapAdapter.item
        }
    }

    override fun onViewRecycled(holder: SelteTorDetailMapViewHolder) {
        holder.apply {
            // The map is cleared and the marker and route references are dropped before release,
            // so a reused holder keeps no old overlays.
            mMapFragment.clearMap()
            startMarker = null
            endMarker = null
            routeLine = null
            mMapFragment.releaseMap()
        }

        // The base call comes after the map cleanup.
        super.onViewRecycled(holder)
    }

    // ============================ Override Function ===========================
    override fun getItemCount(): Int {
        return 1
    }

    // ============================ Constructor Variable ===========================
    val fragment: BaseDialogFragment = mFragment
    val item: SelteTorDetailObject = mItem
}
