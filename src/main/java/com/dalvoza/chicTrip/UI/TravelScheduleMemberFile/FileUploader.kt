package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import java.io.File

/** The dialog's pickers (gallery, camera, PDF) upload one file to the itinerary through here. */
object FileUploader {
    fun upload(viewModel: TravelScheduleMemberFileViewModel, travelId: String, file: File, fileName: String, mimeType: String) =
        viewModel.postAddFile(travelId, file, fileName, mimeType)
}
