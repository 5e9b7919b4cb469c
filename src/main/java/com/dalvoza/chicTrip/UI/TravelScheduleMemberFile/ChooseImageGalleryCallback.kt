/*
 * Uploads the first compressed image to the fragment's travel, but only when the gallery returns
 * exactly one original media item.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media

import java.io.File

class ChooseImageGalleryCallback(
    private val fragment: TravelScheduleMemberFileDialogFragment
) : (List<Media>, List<File>) -> Unit {
    override fun invoke(originMedias: List<Media>, compressedFiles: List<File>) {
        // With two picked items, or with an empty compressed list, nothing is uploaded.
        if (originMedias.isNotEmpty() && originMedias.size <= 1 && compressedFiles.isNotEmpty()) {
            val sourceFile = originMedias[0]
            val imageFile = compressedFiles[0]
            FileUploader.upload(fragment.viewModel, fragment.travelId, imageFile, imageFile.name, "image/*")
        }
    }
}
