package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.CollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

import model.MapPoi

class AddedCollectListSnackBarAction(
        private val homeFragment: HomeFragmentV2,
        private val mapPoi: MapPoi,
        private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The same POI and index are passed to the callback. The class name is used as the
        // fragment tag.
        CollectListSheetDialogFragment.getInstance(
                mapPoi.poiId(),
                mapPoi.poiType(),
                CollectListCallback(homeFragment, mapPoi, index, 1),
                null
        ).show(homeFragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }

}
