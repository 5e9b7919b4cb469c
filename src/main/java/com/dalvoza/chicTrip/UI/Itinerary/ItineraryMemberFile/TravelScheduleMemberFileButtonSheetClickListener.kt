/*
 * Reacts to taps on the member-file bottom sheet. actionType picks the option, and the
 * transformer's type decides whether the sheet acts on an existing file (setting) or adds a new
 * one. Every branch first slides the sheet down, and then does nothing more if transformer is
 * null. For an existing file, the options open the rename sheet or a delete confirmation. When
 * adding, they open the PDF picker, the custom image gallery or the camera, using launchers and
 * state held by the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import java.io.File

class TravelScheduleMemberFileButtonSheetClickListener(val buttonSheet: TravelScheduleMemberFileButtonSheet, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                buttonSheet.run {
                    slideDownAnimate(mBinding.root)
                    transformer?.run {
                        val buttonSheetType = type
                        val fragment = this.fragment
                        if (buttonSheetType == TravelScheduleMemberFileButtonSheetEnum.setting) {
                            // Renaming needs the selected file's model, and nothing opens without
                            // one; the current name goes in as "mFileName", which the edit sheet
                            // uses to prefill its field and to decide whether to show its cancel
                            // button.
                            dataModel?.let { dataModel ->
                                TravelScheduleMemberFileEditButtonSheet().run {
                                    callback = UpdateFileNameCallback(fragment, dataModel)
                                    arguments = bundleOf("mFileName" to dataModel.fileName)
                                    show(fragment.childFragmentManager, TravelScheduleMemberFileEditButtonSheet::class.java.name)
                                }
                            }
                        } else {
                            (fragment.requireActivity() as BaseActivity).run {
                                // Opens the system document picker, limited to openable PDFs
                                // stored on the device; the chosen Uri is returned to
                                // activityLauncher's result handler.
                                fragment.activityLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                    type = "file/*"
                                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                                })
                            }
                        }
                    }
                }
            }

            1 -> {
                buttonSheet.run {
                    slideDownAnimate(mBinding.root)
                    transformer?.run {
                        val buttonSheetType = type
                        val fragment = this.fragment
                        if (buttonSheetType == TravelScheduleMemberFileButtonSheetEnum.setting) {
                            // Without a selected model, no confirmation appears;
                            // DeleteFileCallback receives the fragment and that model as the
                            // alert's action.
                            dataModel?.let { dataModel ->
                                (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                                    null,
                                    DeleteFileCallback(fragment, dataModel),
                                    icon = R.drawable.svg_chickensoup,
                                    title = fragment.getString(R.string.alert_title_delete_customer_favorite_list),
                                    message = fragment.getString(R.string.alert_content_delete_customer_favorite_list),
                                    confirmText = fragment.getString(R.string.confirm))
                            }
                        } else {
                            (fragment.requireActivity() as BaseActivity).run {
                                // The gallery is limited to images, and the selection is handed to
                                // ChooseImageGalleryResultListener with the fragment.
                                showDialogFragment(CustomGalleryFragment().apply {
                                    arguments = bundleOf("mOptionActions" to CustomGalleryOptionActions(true, true), "mPickVisualMediaEnum" to PickVisualMediaEnum.IMAGE_ONLY)
                                    lambda = ChooseImageGalleryResultListener(fragment)
                                }, 4100)
                            }
                        }
                    }
                }
            }

            else -> {
                buttonSheet.run {
                    slideDownAnimate(mBinding.root)
                    transformer?.run {
                        val fragment = this.fragment
                        // With permission granted, a target file is prepared before the camera
                        // launches, so the camera app has a Uri to write into; without permission
                        // this tap only requests it and does not open the camera.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            File(fragment.requireContext().filesDir, "memberFile/image/").run {
                                // Creates the memberFile/image/ folder under the app's internal
                                // files directory the first time it is needed.
                                if (!exists()) mkdirs()
                                // The name is the member_file string followed by the list size
                                // plus one, so with 3 files listed the photo becomes
                                // <member_file>4.jpg.
                                File(this, "${fragment.requireContext().getString(R.string.member_file)}${fragment.viewModel.fileList.size + 1}.jpg").apply {
                                    // The FileProvider authority is the package name plus
                                    // ".provider" and has to match the provider declared in the
                                    // manifest; the Uri is kept on the fragment so the capture
                                    // result can be uploaded from it.
                                    fragment.fileUri = FileProvider.getUriForFile(fragment.requireContext(), "${fragment.requireActivity().packageName}.provider", this)
                                }
                            }
                            // EXTRA_OUTPUT makes the camera write the full image to fileUri
                            // instead of returning a thumbnail in the result intent.
                            fragment.settingsLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                putExtra(MediaStore.EXTRA_OUTPUT, fragment.fileUri)
                            })
                        } else {
                            fragment.requestCallPhonePermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                    }
                }
            }
        }
    }
}
