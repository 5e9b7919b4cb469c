/*
 * Handles a tap on the app bar upload button. A logged-out user is sent to the activity's login
 * flow. A logged-in user gets the media-type bottom sheet, wired to the image and video pickers,
 * and an analytics event is logged.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment

/**
 * AppBar 上傳按鈕行為，處理登入驗證與媒體上傳 BottomSheet 的啟動。
 */
internal class AppBarUploadMediaAction(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.checkIsLogin().not()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            // Returning here means logged-out taps open no sheet and log no analytics event.
            return
        }

        UploadMediaTypeBottomSheetFragment().apply {
            // Camera goes through the photo picker for images, gallery through the video picker
            // for videos.
            this.onCameraSelected = {
                fragment.photoPickerManager.launchPicker(allowImage = true, allowVideo = false)
            }
            this.onGallerySelected = {
                fragment.videoPickerManager.launchPicker(allowImage = false, allowVideo = true)
            }
        }.show(fragment.childFragmentManager, UploadMediaTypeBottomSheetFragment::class.java.name)

        fragment.gaBuilderDelegate.onPOIDetailMediaUpload("全部影音")
    }
}
