/*
 * Sends each pick of the option sheet to a launcher or a dialog owned by the fragment. The type
 * given at construction picks the branch table, and item is read only in the setting branch.
 * Results come back to the fragment through its launchers or through the callbacks built here
 * (ChooseImageGalleryCallback, RenameFileCallback, DeleteFileCallback).
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import java.io.File

/**
 * What the member-file option sheet's picks do. Add sheet: 0 a PDF from the document picker, 1 a
 * photo from the camera (asking for the permission first), 2 an image from the app's gallery.
 * Setting sheet (for [item]): 0 rename it, 1 delete it after a confirmation.
 */
class MemberFileSheetAction(
    private val fragment: TravelScheduleMemberFileDialogFragment,
    private val type: TravelScheduleMemberFileButtonSheetEnum,
    private val item: TravelSchedulerMemberFileDataModel?
) : ButtonSheetListener {
    override fun onClickButton(index: Int) {
        if (type == TravelScheduleMemberFileButtonSheetEnum.add) {
            when (index) {
                0 -> fragment.onFileActionResult.launch(ExternalStorage.fileIntent)
                // With the camera permission already held, the camera opens at once; otherwise
                // only the permission request is launched, and its result decides the next step.
                1 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    fragment.requestCallPhonePermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
                else -> (fragment.requireActivity() as BaseActivity).showDialogFragment(CustomGalleryFragment().apply {
                    // Any add-sheet index other than 0 or 1 lands here and opens the gallery
                    // limited to images.
                    arguments = bundleOf("mOptionActions" to CustomGalleryOptionActions(true, true), "mPickVisualMediaEnum" to PickVisualMediaEnum.IMAGE_ONLY)
                    // Only File entries are passed on, so the callback never sees other entry
                    // types.
                    lambda = { medias, files -> ChooseImageGalleryCallback(fragment)(medias, files.filterIsInstance<File>()) }
                }, 4100)
            }
            // This return keeps an add-sheet pick from falling through into the setting branch
            // below.
            return
        }
        // A setting sheet built without an item ignores every pick.
        val data = item ?: return
        when (index) {
            0 -> TravelScheduleMemberFileEditButtonSheet().apply {
                mCallback = { name -> RenameFileCallback(fragment, data)(name.toString()) }
                // The current file name is handed to the edit sheet as its starting value; any
                // index other than 0 opens the delete confirmation instead.
                arguments = bundleOf("mFileName" to data.fileName)
            }.show(fragment.childFragmentManager, TravelScheduleMemberFileEditButtonSheet::class.java.name)
            else -> (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                null,
                DeleteFileCallback(fragment, data),
                icon = R.drawable.svg_chickensoup,
                title = fragment.getString(R.string.alert_title_delete_customer_favorite_list),
                message = fragment.getString(R.string.alert_content_delete_customer_favorite_list),
                confirmText = fragment.getString(R.string.confirm)
            )
        }
    }
}
