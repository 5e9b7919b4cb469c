/*
 * Opens the collect-list sheet for the captured POI id through the fragment extension helper.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal class ShowAddedCollectListSnackBarAction(private val fragment: POIInfoDialogFragmentV2, private val poiId: String) : () -> Unit {
    override fun invoke() {
        with(POIInfoDialogFragmentV2Extension) { fragment.showCollectListSheet(poiId) }
    }

}
