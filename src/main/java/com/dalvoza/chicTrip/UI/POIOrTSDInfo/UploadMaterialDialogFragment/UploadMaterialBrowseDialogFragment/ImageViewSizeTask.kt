/*
 * Sizes the preview image view so the picture keeps its aspect ratio at the preview card's
 * measured width. The height is computed from the file's decoded dimensions, and the layout change
 * then runs in a main-dispatcher coroutine on the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageViewSizeTask(val fragment: UploadMaterialBrowseDialogFragment) : Runnable {
    override fun run() {
        // Read only the image bounds to scale the view height to the image's aspect ratio
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(fragment.getUploadFile().absolutePath, options)
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        // Integer math with the multiplication first: a card 1080 wide and a 4000×3000 image give
        // 1080*3000/4000 = 810.
        val imageHeightDiff = fragment.mBinding.previewCard.measuredWidth * imageHeight / imageWidth
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mBinding.imageView.apply {
                layoutParams = layoutParams.apply {
                    height = imageHeightDiff
                }
            }
        }
    }
}
