package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal class POIInfoDialogFragmentV2ExtensionEntryUploadMediaTypeBottomSheetFragment1(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {
    override fun invoke() {
        // Picks videos, excluding GIFs, through the primary picker. Does nothing while the picker
        // is null.
        fragment.mediaPickerManager?.launchPicker(isVideo = true, hasGif = false)
    }

}
