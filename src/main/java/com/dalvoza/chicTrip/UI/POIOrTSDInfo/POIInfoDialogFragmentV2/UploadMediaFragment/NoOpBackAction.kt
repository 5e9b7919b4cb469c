/*
 * Zero-argument callable whose invocation has no effect at all.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

internal object NoOpBackAction : () -> Unit {
    override fun invoke() = Unit
}
