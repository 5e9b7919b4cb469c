/*
 * Opens the collect-list sheet for one POI, passing its id and favorite flag, with a callback
 * bound to the fragment and the POI. The sheet is shown in the child fragment manager, tagged with
 * its class name.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.media2.MediaHelper2
import app.explore.model.PoiObject

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

// 顯示加入收藏清單彈窗
class ShowAddedCollectListSnackBarAction(private val fragment: OthersCollectListDetailFragment, private val poi: PoiObject) : () -> Unit {
    override fun invoke() {
        MediaHelper2.newCollectListSheet(poi.id, poi.isFavorite, true, AddToCollectListCallback(fragment, poi)).show(fragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
}
