/*
 * Shows the upload media type bottom sheet in the child fragment manager, tagged with its class
 * name. Unlike the app bar upload action, it does no login check and logs no analytics event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment

/**
 * 開啟上傳媒體類型選擇 BottomSheet。
 */
internal class ShowUploadMediaTypeSheetAction(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        UploadMediaTypeBottomSheetFragment().apply {
            this.onCameraSelected = {
                fragment.photoPickerManager.launchPicker(allowImage = true, allowVideo = false)
            }
            // Gallery uses the video picker for videos, and camera the photo picker for images.
            this.onGallerySelected = {
                fragment.videoPickerManager.launchPicker(allowImage = false, allowVideo = true)
            }
        }.show(fragment.childFragmentManager, UploadMediaTypeBottomSheetFragment::class.java.name)
    }
}
