/*
 * Handles a one-shot event carrying day detail rows by passing a copy of them to showDayHighlights
 * and then framing the map camera on the rows that have a position. Both steps run in that order
 * on the main dispatcher within the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitLiveDataObserver4(
    private val fragment: TravelDetailDialogFragment,
) : (Event<List<MyTravelScheduleTSDDetailTable>>) -> Unit {
    override fun invoke(event: Event<List<MyTravelScheduleTSDDetailTable>>) {
        event.contentIfNotHandled?.let { tsdDetailList ->
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    showDayHighlights(
                        fragment,
                        tsdDetailList.toMutableList()
                    )
                }

                // An empty list still reaches showDayHighlights above but leaves the camera where
                // it is.
                if (tsdDetailList.toMutableList()
                        .isNotEmpty()
                ) {
                    // only view types 1 and 3 carry a map position
                    val routes =
                        tsdDetailList.filter { it.viewType == 1 || it.viewType == 3 }
                            .map { LatLng(it.latitude, it.longitude) }
                    // Rows of view types [1, 2, 3] yield two points; a list with no type 1 or 3
                    // rows yields none, and the camera does not move.
                    if (routes.isNotEmpty()) {
                        fragment.mapFragment
                            .setMapFocusCamera(
                                mapPassPoint = routes.toTypedArray()
                            )
                    }
                }
            }
        }
    }
}
