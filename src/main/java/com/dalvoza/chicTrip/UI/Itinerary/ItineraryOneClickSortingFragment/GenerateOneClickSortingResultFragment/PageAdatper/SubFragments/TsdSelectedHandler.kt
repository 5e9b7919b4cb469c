/*
 * Responds to a tapped spot by fading out notice bubbles, dropping a full-height sheet to half
 * height, and then animating the map camera to the spot's coordinates. The work runs in the
 * fragment's lifecycle scope. The camera move begins about 350 ms after the sheet check, and it is
 * skipped when the parent fragment or its map is not available.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// TSD selected handler — moves camera to the tapped spot
class TsdSelectedHandler(
    private val fragment: OneClickSortingResultFragment,
) : (OneClickSortingGenerateResultTSDModel) -> Unit {

    override fun invoke(tsd: OneClickSortingGenerateResultTSDModel) {

        fragment.lifecycleScope.launch {
            fragment.fadeOutNoticeMessages()
            // The most recently replayed sheet state is checked; emitting happens in its own
            // coroutine so this one goes on to the delay without waiting for the emit.
            if(fragment.parentSortingFragment?.viewModel?.eventFlow?.replayCache?.lastOrNull() == SheetViewStateEnum.FILL_VIEW) {
                fragment.lifecycleScope.launch { fragment.parentSortingFragment?.viewModel?.eventFlow?.emit(SheetViewStateEnum.HALF_VIEW) }
            }
            withContext(Dispatchers.Main) { delay(350) }

            fragment.parentSortingFragment?.let { parent ->
                val location = LatLng(tsd.latitude, tsd.longitude)
                // Zoom is the larger of the current zoom and street level, so the camera zooms in
                // when needed but never zooms out.
                parent.mMapFragment.mMap?.let { map ->
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            location,
                            maxOf(
                                map.cameraPosition.zoom,
                                GoogleMapZoomLevel.STREET.level
                            )
                        )
                    )
                }
            }

        }
    }
}
