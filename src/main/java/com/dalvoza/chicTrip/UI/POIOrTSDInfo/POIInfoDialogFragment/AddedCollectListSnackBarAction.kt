/*
 * Callable action that, when invoked, asks the fragment to show its collect-list sheet.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

private class AddedCollectListSnackBarAction(private val fragment: POIInfoDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCollectListSheet()
    }
}
