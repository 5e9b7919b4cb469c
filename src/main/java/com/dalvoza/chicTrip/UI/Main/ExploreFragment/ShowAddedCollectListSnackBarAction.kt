/*
 * A callback that builds a collect-list sheet for one point of interest from its id and favorite
 * flag. It attaches a CollectListSelectionCallback carrying the fragment, poi and index, and shows
 * the sheet.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject
import app.media2.MediaHelper2
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment

class ShowAddedCollectListSnackBarAction(
    private val fragment: ExploreFragment,
    private val poi: PoiObject,
    private val index : Int,
) :  (() -> Unit) {

    override fun invoke() {
        val collectListSheet = MediaHelper2.newCollectListSheet(
            poi.id,
            poi.isFavorite,
            true,
            CollectListSelectionCallback(
                fragment,
                poi,
                index,
            ),
        )
        // Shown in the child fragment manager, so the sheet belongs to this fragment rather than
        // the activity.
        collectListSheet.show(fragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
}
