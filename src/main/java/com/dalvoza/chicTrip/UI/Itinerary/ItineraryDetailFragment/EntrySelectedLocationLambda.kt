/*
 * Reacts to a chosen area by first waiting out the sort delay. It then opens the fragment's
 * attraction-finding dialog at the area's latitude, longitude and zoom level.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.TsdGPSInfoModel

class EntrySelectedLocationLambda(
    private val fragment: ItineraryDetailFragment
) : (AreaModel) -> Unit {
    override operator fun invoke(selectedArea: AreaModel) {
        fragment.lifecycleScope.launch {

            // withContext suspends this coroutine, so the dialog opens only after the 500 ms
            // delay. If the fragment's lifecycle is destroyed first, lifecycleScope cancels the
            // coroutine and no dialog appears.
            withContext(Dispatchers.IO) { executionTSDSortActionDelay() }

            selectedArea.run {
                // isCurrentLocation is false because the point comes from the selected area, and
                // zoomLevel is converted to Float for TsdGPSInfoModel.
                fragment.showFindAttractionDialog(
                    tsdInfo = TsdGPSInfoModel(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                        zoomLevel = zoomLevel.toFloat()
                    ),
                    isCurrentLocation = false
                )
            }
        }
    }
}
