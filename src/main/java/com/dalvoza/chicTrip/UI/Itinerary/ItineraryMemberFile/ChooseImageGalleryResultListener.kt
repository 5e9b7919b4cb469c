/*
 * Handles a gallery pick by uploading the first compressed file as an image for the fragment's
 * travel, but only when exactly one media item was chosen.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import java.io.File

// 提出 選取圖片結果 Callback

class ChooseImageGalleryResultListener(private val fragment: TravelScheduleMemberFileDialogFragment) : (List<Media>, List<Any>) -> Unit {
    override fun invoke(originMedias: List<Media>, compressedFiles: List<Any>) {
        // Size must be exactly 1, so zero picks or several picks are ignored with no upload.
        if (originMedias.isNotEmpty() && originMedias.size <= 1) {
            // The compressed list must also be non-empty, and only its first entry is uploaded.
            if (compressedFiles.isNotEmpty()) {
                val media = originMedias[0]
                val compressFile = compressedFiles[0] as File

                TravelScheduleMemberFileUploader.uploadFile(
                    fragment.viewModel,
                    fragment.travelId,
                    compressFile,
                    compressFile.name,
                    "image/*"
                )
            }
        }
    }
}
