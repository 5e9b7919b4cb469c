/*
 * Opens the collect-list bottom sheet for one POI, passing its id, its favorite flag and false.
 * When the sheet reports back, the activity refreshes that POI's collect state with the returned
 * value.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

internal class ShowAddedCollectListSnackBarAction
    (private val activity: ShareExtensionActivity
     , private val poi: PoiObject) : () -> Unit {
    override fun invoke() {
        CollectListSheetDialogFragment.newInstance(
            poi.id,
            poi.isFavorite,
            false
        ) { activity.refreshPoiCollectState(poi, it) }.show(
            activity.supportFragmentManager,
            CollectListSheetDialogFragment::class.java.name
        )
    }
}
