/*
 * Resizes the preview's media frame to show the material at its own aspect ratio inside the media
 * layout. It reads the material's pixel size from the fragment's view model and the container size
 * from the binding, then replaces the frame's layout params.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import android.widget.RelativeLayout

class LayoutAdjustRunnable(
    private val fragment: ProfileMaterialPreviewDialogFragment
) : Runnable {

    // Fits the material to the container width, capped at the container height, keeping its aspect ratio
    override fun run() {
        val originalHeight = fragment.viewModel.material.height
        val originalWidth = fragment.viewModel.material.width
        // The container's width and height are its laid-out sizes, which stay zero until the
        // layout has been laid out, so this must run after that.
        var containerWidth = fragment.mBinding.mediaLayout.width
        // Integer division truncates: a 1080x1920 material in a 1000x1500 container gives
        // 1920*1000/1080 = 1777, over 1500, so height becomes 1500 and width 1080*1500/1920 = 843.
        var calculatedHeight = (originalHeight * containerWidth) / originalWidth
        val containerHeight = fragment.mBinding.mediaLayout.height
        if (calculatedHeight > containerHeight) {
            calculatedHeight = containerHeight
            containerWidth = (originalWidth * calculatedHeight) / originalHeight
        }
        val layoutParams = RelativeLayout.LayoutParams(containerWidth, calculatedHeight)
        layoutParams.addRule(13, -1)
        fragment.mBinding.mediaFrame.layoutParams = layoutParams
    }

}
