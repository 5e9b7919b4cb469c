package com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment

import android.graphics.Bitmap
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * kind 0 closes the overview; any other kind saves the map as it is shown to the cache file that
 * captureScreenshot crops, then starts the crop.
 */
class TravelBookRouteOverviewClickListener(
    private val fragment: TravelBookRouteOverviewDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.dismissDialogFragment()
            else -> {
                // Without a ready map there is nothing to capture.
                val map = fragment.mapFragment?.mMap ?: return
                map.snapshot { bitmap ->
                    bitmap ?: return@snapshot
                    val folder = File(fragment.requireContext().cacheDir.absolutePath + "/images")
                    folder.mkdirs()
                    FileOutputStream(File(folder, "screenshot.jpg")).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    fragment.captureScreenshot()
                }
            }
        }
    }
}
