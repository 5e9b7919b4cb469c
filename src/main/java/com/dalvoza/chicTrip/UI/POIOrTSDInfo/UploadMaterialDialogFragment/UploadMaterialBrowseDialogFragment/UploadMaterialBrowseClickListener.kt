/*
 * Handles the upload browse screen's buttons. Action 0 opens UploadMaterialConfirmDialogFragment,
 * passing the upload file, cover bitmap, poi id, media and the GA model as arguments, and logs a
 * screenshot event for video uploads. Any other action closes this dialog.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment.UploadMaterialConfirmDialogFragment
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia

class UploadMaterialBrowseClickListener(
    val fragment: UploadMaterialBrowseDialogFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    UploadMaterialConfirmDialogFragment().apply {
                        // A missing "mPoiId" argument is passed on as an empty string, not null.
                        arguments = bundleOf(
                            "mUploadFile" to fragment.getUploadFile(),
                            "mCoverFrameBitmap" to fragment.previewBitmap,
                            "mPoiId" to (fragment.requireArguments().getString("mPoiId") ?: ""),
                            "mUploadMedia" to fragment.getUploadMedia(),
                            "mUploadMaterialGAModel" to fragment.getUploadMaterialGAModel()
                        )
                    },
                    4097
                )
                // The event fires only for VideoMedia, after the confirm dialog is requested, and
                // is skipped when gaBuilder is null.
                if (fragment.getUploadMedia() is VideoMedia) {
                    fragment.gaBuilder?.onUploadVideoScreenshot()
                }
            }
            else -> {
                fragment.dismissDialogFragment()
            }
        }
    }
}
