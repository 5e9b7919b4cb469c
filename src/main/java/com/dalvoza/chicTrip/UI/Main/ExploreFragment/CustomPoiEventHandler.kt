/*
 * Handles a finished custom POI event on the explore screen. It first tells the map to remove its
 * marker, then either opens an itinerary picker or confirms the save to a collection. Events of
 * any other type are ignored.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDoneEvent
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import app.explore.model.CustomPoiOption

internal class CustomPoiEventHandler(
    private val event: Any,
    private val fragment: ExploreFragment,
) {
    fun handle() {
        if (event is CustomPoiDoneEvent) {
            fragment.viewModel.mapEventSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })
            // The nullable flags count only when exactly true, so null means false; isAddItinerary
            // null with isItineraryWithIn false takes the snackbar branch.
            val isAddItinerary = event.isAddItinerary == true
            val isItineraryWithIn = event.isItineraryWithIn == true
            // The picker opens only when adding to an itinerary from outside one, and gets the
            // POI's id, name, coordinates and cover; when isItineraryWithIn is true, neither
            // branch runs.
            if (isAddItinerary && !isItineraryWithIn) {
                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    ItineraryListFragmentFactory.newInstance(
                        ItineraryListOptionsEnum.FIND_NEARBY_CUSTOM_POI_ADD_ITINERARY, ItineraryListOptionModel(
                            poiId = event.poiId,
                            poiName = event.poiName,
                            longitude = event.longitude,
                            latitude = event.latitude,
                            coverMediaId = event.coverMediaId
                        )
                    ),
                    4100
                )
            } else if (!isItineraryWithIn) {
                fragment.showMessageSnackBar(R.drawable.ic_tick_star, fragment.requireContext().getString(R.string.success_adding_poi_to_collection))
                val playListId = fragment.viewModel.nearbyRequest.playlistId
                // Refreshes only if the POI's lists include the playlist now shown; a null list
                // skips the refresh.
                if (event.collectListIds?.contains(playListId) == true) {
                    SearchRefreshCollectionListAction(fragment.selfRef).run()
                }
            }
        }
    }
}
