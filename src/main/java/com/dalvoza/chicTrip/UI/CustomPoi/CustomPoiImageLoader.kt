/*
 * Works out a display height for an image file and hands it to the fragment on the main thread. It
 * is a Runnable, so callers can run it off the main thread.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class CustomPoiImageLoader(
    private val imageFile: File,
    private val fragment: CustomPoiDialogFragment
) : Runnable {
    override fun run() {
        val options = BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
        // outHeight, so no pixels are loaded.
        BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Height that keeps the image's aspect ratio at the view's measured width
        val height = options.outHeight * fragment.mBinding.mediaImageView.measuredWidth / options.outWidth

        // The view update runs on the main thread through the fragment's lifecycleScope, so it is
        // cancelled if the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.setMedialImage(height, imageFile)
        }
    }
}
