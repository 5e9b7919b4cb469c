/*
 * Handles clicks on the custom POI dialog, with the action number fixed when the listener is
 * built. Action 0 opens a media picker, but only for a logged-in user. Actions 1 and 2 submit the
 * form once the input validates. Any other action closes the dialog.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum

class CustomPoiClickListener(private val fragment: CustomPoiDialogFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Hiding the keyboard first keeps it from covering the picker or dialog that opens
                // next.
                fragment.hideKeyboard()

                // A guest is sent to login instead, and the picker is not opened.
                if (!fragment.viewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    return
                }

                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    CustomGalleryFragment().apply {
                        // The picker is configured with both option flags and accepts images as
                        // well as videos.
                        arguments = bundleOf(
                            "mOptionActions" to CustomGalleryOptionActions(true, false),
                            "mPickVisualMediaEnum" to PickVisualMediaEnum.IMAGE_AND_VIDEO
                        )
                        // The chosen media comes back through this lambda, which updates this
                        // fragment.
                        lambda = UploadMaterialActionByNewGallery(fragment)
                    }, 4100
                )
            }
            1 -> {
                fragment.hideKeyboard()
                if (fragment.isInputValid()) {
                    // The clicked button's ID is stored before submitCustomPoi runs, so it is
                    // already set during submission.
                    fragment.clickedViewId = v.id
                    fragment.submitCustomPoi()
                }
            }
            2 -> {
                fragment.hideKeyboard()
                if (fragment.isInputValid()) {
                    fragment.clickedViewId = v.id
                    fragment.submitCustomPoi()
                }
            }
            else -> fragment.dismissDialogFragment()
        }
    }
}
