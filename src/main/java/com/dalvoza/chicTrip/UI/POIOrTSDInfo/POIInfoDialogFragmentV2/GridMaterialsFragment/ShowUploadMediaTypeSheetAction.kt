package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment

/**
 * 開啟上傳媒體類型選擇 BottomSheet。
 */
internal class ShowUploadMediaTypeSheetAction(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        // This opens the same sheet as the app bar action, but with no login check and no
        // analytics event.
        UploadMediaTypeBottomSheetFragment().apply {
            this.onCameraSelected = {
                fragment.photoPickerManager?.launchPicker(isUseCamera = true, isTransformCodingModeEnable = false)
            }
            // Gallery uses the video picker with transcoding on, and camera uses the photo picker
            // with it off.
            this.onGallerySelected = {
                fragment.videoPickerManager?.launchPicker(isUseCamera = false, isTransformCodingModeEnable = true)
            }
        }.show(fragment.childFragmentManager, UploadMediaTypeBottomSheetFragment::class.java.name)
    }
}
