package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal class POIInfoDialogFragmentV2ExtensionEntryUploadMediaTypeBottomSheetFragment2(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {
    override fun invoke() {
        // Picks images, including GIFs, through the secondary picker. Does nothing while the
        // picker is null.
        fragment.secondaryMediaPickerManager?.launchPicker(isVideo = false, hasGif = true)
    }

}
