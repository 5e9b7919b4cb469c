/*
 * Holds the map row for one order. Its init creates a GoogleMapFragment, registers a
 * SelteTorDetailMapReadyCallback built from this holder, clears the map and swaps the fragment
 * into mapContainer. SelteTorDetailMapAdapter later sets item, may replace mMapFragment on bind,
 * and nulls the marker and route references on recycle. The holder keeps mutable map state that
 * both classes read and write.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailMapItemBinding

import app.yoxi.order.SelteTorDetailObject
import app.seltetor.map.SelteTorDetailMapReadyCallback

class SelteTorDetailMapViewHolder(
    mFragment: BaseDialogFragment,
    val binding: YoxiSelteTorDetailMapItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // ============================ Constructor Variable ===========================
    val fragment: BaseDialogFragment = mFragment

    lateinit var item: SelteTorDetailObject
    val markers = ArrayList<LatLng>()
    /**
     * Set in init and reassigned by the adapter when a released map is rebound. It always refers
     * to the fragment currently committed into mapContainer.
     */
    lateinit var mMapFragment: GoogleMapFragment
    /**
     * These stay null until something draws on the map. The adapter resets all three to null on
     * recycle.
     */
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    var routeLine: Polyline? = null

    // ============================ Override Init Function ===========================
    init {
        mMapFragment = GoogleMapService.getMapFragment()
        mMapFragment.setCallBack(SelteTorDetailMapReadyCallback(this))
        // Cleared right after it is created, before the commit attaches it.
        mMapFragment.clearMap()

        // replace, rather than add, swaps out any fragment already in this container id. The
        // class-name tag is the same one the adapter uses when it rebinds.
        mFragment.childFragmentManager.commit {
            val tag = GoogleMapFragment::class.java.name
            replace(binding.mapContainer.id, mMapFragment, tag)
        }
    }
}
