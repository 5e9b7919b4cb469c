/*
 * Opens the collect-list bottom sheet for one POI, passing its id, its favorite flag and a
 * listener bound to the same fragment and POI.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import app.media2.MediaHelper2
import app.explore.model.PoiObject

class ShowCollectListSheetAction(
    private val fragment: ExpertCollectListDetailFragment,
    private val poi: PoiObject
) : () -> Unit {
    override fun invoke() {
        // The sheet is shown in the child fragment manager, tagged with the sheet class's name.
        MediaHelper2.newCollectListSheet(
            this.poi.id,
            this.poi.isFavorite,
            true,
            CollectListSelectionListener(
                this.fragment,
                this.poi
            )
        ).show(this.fragment.childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
}
