package com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment

import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import java.io.File

/**
 * Receives the cropped route map: a successful crop becomes the image of the page field the
 * overview was opened for. A failed or cancelled crop leaves the page as it is.
 */
class TravelBookPhotoResultListener(
    private val fragment: TravelBookRouteOverviewDialogFragment
) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        if (!result.isSuccessful) {
            result.error?.printStackTrace()
            return
        }
        val path = result.getUriFilePath(fragment.requireContext()) ?: return
        val uiUnit = fragment.templateState.uiUnit ?: return
        fragment.updateImageResource(uiUnit, fragment.templateState.fieldName, File(path))
    }
}
