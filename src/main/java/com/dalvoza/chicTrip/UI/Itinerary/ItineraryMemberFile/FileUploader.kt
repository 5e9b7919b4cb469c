/*
 * Sends a picked file for a trip schedule to the server's add-file endpoint. The object's
 * uploadFile forwards its arguments unchanged to uploadFile on the view model, which builds the
 * form fields and passes a request callback tied to that view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UtilService.ApiService.UpLoadMediaApiService
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The dialog's pickers (gallery, camera, PDF) upload through here. */
object TravelScheduleMemberFileUploader {
    fun uploadFile(viewModel: TravelScheduleMemberFileViewModel, travelScheduleId: String, uploadFile: File, uploadFileName: String, uploadMimeType: String) =
        viewModel.uploadFile(travelScheduleId, uploadFile, uploadFileName, uploadMimeType)
}

fun TravelScheduleMemberFileViewModel.uploadFile(travelScheduleId: String, uploadFile: File, uploadFileName: String, uploadMimeType: String) {
    val uploadParmsHashMap: HashMap<String, RequestBody> = HashMap()
    // The schedule id goes as a plain-text field, while the file is passed separately under the
    // part name File with the caller's name and MIME type.
    uploadParmsHashMap["TravelScheduleId"] = travelScheduleId.toRequestBody("text/plain".toMediaTypeOrNull())
    UpLoadMediaApiService().httpUpLoadFileData(
        "TravelScheduleMemberFile/AddFile",
        uploadParmsHashMap, uploadFile,"File", uploadFileName, uploadMimeType,
        TravelScheduleMemberFileRequestCallback(this@uploadFile, travelScheduleId, 1)
    )
}
