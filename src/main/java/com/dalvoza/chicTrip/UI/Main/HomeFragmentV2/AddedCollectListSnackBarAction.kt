/*
 * Opens the collect-list bottom sheet for one POI when invoked, passing the POI's id, favorite
 * flag and a callback that carries the fragment, POI and index, and shows it through the
 * fragment's child fragment manager.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import app.media2.MediaHelper2
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

import app.explore.model.PoiObject

class AddedCollectListSnackBarAction(
        private val homeFragment: HomeFragmentV2,
        private val mapPoi: PoiObject,
        private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The sheet is tagged with the dialog class name, so each one shown from here shares the
        // same tag.
        MediaHelper2.newCollectListSheet(
                mapPoi.id,
                mapPoi.isFavorite,
                true,
                CollectListCallback(homeFragment, mapPoi, index, 1)
        ).show(homeFragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }

}
