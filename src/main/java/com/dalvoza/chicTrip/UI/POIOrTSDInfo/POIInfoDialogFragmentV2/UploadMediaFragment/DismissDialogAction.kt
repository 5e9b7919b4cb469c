/*
 * Zero-argument callable that asks the held fragment to dismiss its dialog fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

internal class DismissDialogAction(
    private val fragment: UploadMediaFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}
