package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import collectlist.CollectListSheets
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ExternalLinkLauncher
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

internal class ShowAddedCollectListSnackBarAction
    (private val activity: ShareExtensionActivity
     , private val poi: PoiObject) : () -> Unit {
    override fun invoke() {
        // Opens the collect-list sheet for this POI with its current favorite state. The fragment
        // class name serves as the tag.
        CollectListSheets.newCollectListSheet(
            poi.id,
            poi.isFavorite,
            false,
            ExternalLinkLauncher(2, poi, activity)
        ).show(
            activity.supportFragmentManager,
            CollectListSheetDialogFragment::class.java.name
        )
    }
}
