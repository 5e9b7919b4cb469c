/*
 * Shows the single map row for an order inside a BaseDialogFragment. The holder's init places a
 * GoogleMapFragment into the row through the dialog's child fragment manager. onBindViewHolder
 * gives the holder the order and, after a recycle has released the map, puts in a fresh map
 * fragment. onViewRecycled empties the map, drops the holder's marker and route references, and
 * then releases the map. The dialog fragment must stay alive while the row exists, because its
 * childFragmentManager hosts every map fragment.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailMapItemBinding

import app.yoxi.order.SelteTorDetailObject
import app.seltetor.map.SelteTorDetailMapReadyCallback

class SelteTorDetailMapAdapter(
    mFragment: BaseDialogFragment,
    mItem: SelteTorDetailObject
) : RecyclerView.Adapter<SelteTorDetailMapViewHolder>() {

    // ============================ Override View Function ===========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelteTorDetailMapViewHolder {
        val binding = YoxiSelteTorDetailMapItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.yoxi_ride_order_detail_map_item, parent, false)
        )

        // The dialog fragment is handed on so the holder can use its child fragment manager in
        // init.
        return SelteTorDetailMapViewHolder(fragment, binding)
    }

    override fun onBindViewHolder(holder: SelteTorDetailMapViewHolder, position: Int) {
        holder.apply {
            // The order is put on the holder before any new ready callback is registered below.
            this.item = this@SelteTorDetailMapAdapter.item
            // A holder recycled before had its map released: it gets a new map fragment with its
            // ready callback, as when it was created, which draws this order again.
            if (mMapFragment.isAdded && mMapFragment.mMap == null) {
                mMapFragment = GoogleMapService.getMapFragment()
                mMapFragment.setCallBack(SelteTorDetailMapReadyCallback(this))
                // The commit is only scheduled, so the new fragment is attached on a later pass of
                // the main thread, not inside this bind.
                fragment.childFragmentManager.commit {
                    replace(binding.mapContainer.id, mMapFragment, GoogleMapFragment::class.java.name)
                }
            }
        }
    }

    override fun onViewRecycled(holder: SelteTorDetailMapViewHolder) {
        holder.apply {
            // clearMap runs first, while the map is still held, and releaseMap runs last. The null
            // checks in onBindViewHolder rely on that released state.
            mMapFragment.clearMap()
            // The three references are cleared so the recycled holder does not point at map
            // objects from the cleared map.
            startMarker = null
            endMarker = null
            routeLine = null
            mMapFragment.releaseMap()
        }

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
