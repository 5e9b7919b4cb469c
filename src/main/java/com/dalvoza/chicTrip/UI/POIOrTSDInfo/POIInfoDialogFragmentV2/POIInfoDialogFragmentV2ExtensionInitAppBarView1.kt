/*
 * A title-bar action, as a no-argument function object, that dismisses the wrapped POI info dialog
 * fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

/**
 * 標題列動作：關閉自身。
 */
private class POIInfoDialogFragmentV2ExtensionInitAppBarView1(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }

}
