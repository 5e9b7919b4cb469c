/*
 * Opens the collect-list bottom sheet for a place, passing its id, its favorite state and a
 * callback that keeps the fragment and list index. It is shown on the child fragment manager and
 * tagged with the sheet's class name.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import app.media2.MediaHelper2
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

class ShowAddedCollectListSnackBarAction(private val self: ItineraryMapFindAttractionFragment, private val poi: PoiObject, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        MediaHelper2
            .newCollectListSheet(
            poi.id,
            poi.isFavorite,
            true,
            CollectListSnackBarCallback(self, poi, index)
            )
            .show(self.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
}
