/*
 * Zero-argument callable that delegates straight to the fragment's onBack method.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

internal class ShowBackAlertAction(
    private val fragment: UploadMediaFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBack()
    }
}
