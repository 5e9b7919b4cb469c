/*
 * Rebuilds the rental map from the view model's stations: flags the selected station as focused,
 * loads its cars into the list, and replaces all markers with one per station that has coordinates
 * and is within searchRadius of attractionLatLng or focused, then draws the search circle.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MarkerAnimation.MarkerAnimation
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker.StationMarker

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RentCarMapFragment.onDrawUI() {
    lifecycleScope.launch {
        // Only the focus flags are set off the main thread; the adapter and map work below runs
        // back on lifecycleScope's main dispatcher.
        withContext(Dispatchers.Default) {
            val stations = viewModel.stateFlow.value

            if(stations.isNotEmpty()) {
                // A station is focused when its stationId equals the selected station's; every
                // other station's flag is cleared.
                stations.forEachIndexed { index, station ->
                    stations[index].isFocus = (station.stationId == viewModel.selectedStation?.stationId)
                }
            }
        }

        val focusStation = viewModel.stateFlow.value.find { it.isFocus }
        Objects.toString(focusStation)
        val cars = focusStation?.cars ?: ArrayList()

        val adapter = this@onDrawUI.adapter
        adapter.items.run {
            clear()
            adapter.notifyDataSetChanged()
            addAll(cars)
            adapter.notifyItemRangeInserted(0, cars.size)
        }
        binding.stationRecycler.scrollToPosition(0)

        // Old markers are removed first so that redraws do not stack duplicate markers.
        stationList.forEach {
            it.remove()
        }
        stationList.clear()


        for(station in viewModel.stateFlow.value) {
            val lat = station.latitude
            val lng = station.longitude
            // skips a station without coordinates
            if(lat == null || lng == null) continue

            val attraction = attractionLatLng
            // Distance is in meters; without an attraction it is 0.0 and passes the radius test.
            val distance = if(attraction != null) {
                val latLng = LatLng(lat, lng)
                SphericalUtil.computeDistanceBetween(attraction, latLng)
            } else {
                0.0
            }
            // For example, with searchRadius 1000 a station 1500 m away is skipped unless it is
            // focused.
            if(distance > searchRadius && !station.isFocus) {
                continue
            }
            val stationMarker = StationMarker(requireContext(), station)
            val marker = MarkerOptions().apply {
                position(LatLng(lat, lng))
                icon(FunctionService.getBitmapFromView(stationMarker.getView()))
                snippet("")
                title("")
            }

            mapFragment.mMap?.addMarker(marker)?.apply {
                tag = station
                stationList.add(this)

                if(station.isFocus) {
                    zIndex = 1.0f
                    // The drop animation plays only when focus moves to a new station; updating
                    // searchText stops a redraw with the same focus from replaying it.
                    if(viewModel.searchText != station.stationId) {
                        viewModel.searchText = station.stationId
                        MarkerAnimation().dropPinEffect(this)
                    }
                }
            }
        }

        drawSearchCircle()
    }
}
