/*
 * Replaces the loading shimmer with the given bitmap, doing the view work in a main-dispatcher
 * coroutine tied to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment

import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetImageViewBitmapTask(val fragment: UploadMaterialBrowseDialogFragment, val bitmap: Bitmap) : Runnable {
    override fun run() {
        // Switching to Main keeps the view updates on the UI thread whatever thread calls run.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mBinding.apply {
                sourceViewShimmer.stopShimmer()
                sourceViewShimmer.isVisible = false
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
