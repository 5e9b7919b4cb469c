/*
 * One class serves two unrelated callbacks, and the type of target decides which use works. As a
 * location success listener, target must be a function taking the result; as a marker click
 * listener, it must be the RentCarMapFragment.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnSuccessListener
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import kotlinx.coroutines.launch

class RentCarMarkerListener(
    private val target: Any,
    private val purpose: Int
) :
    OnSuccessListener<Any>, GoogleMap.OnMarkerClickListener {

    override fun onSuccess(location: Any?) {
        target as (Any?) -> Unit
        target.invoke(location)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        target as RentCarMapFragment
        marker.zIndex = 1.0f

        when (val currentTag = marker.tag) {
            is IRentStationObject -> {
                // Clicking an already focused station skips the redraw; otherwise the station
                // becomes the selection and onDrawUI runs in the fragment's lifecycle scope.
                if (!currentTag.isFocus) {
                    with (target) {
                        viewModel.selectedStation = currentTag
                        lifecycleScope.launch {
                            onDrawUI()
                        }
                    }
                }
            }
        }

        // Returning true consumes the click, so the map skips its default camera move and info
        // window.
        return true
    }
}
