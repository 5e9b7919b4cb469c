/*
 * Saves a downloaded file body to disk and reports the result. The writer is chosen by the file's
 * extension, and the written result's text is kept in the view model's fileName. The listener then
 * gets the outcome with the source model attached.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun TravelScheduleMemberFileViewModel.onGetFileDataApiSuccess(
    sourceData: TravelSchedulerMemberFileDataModel,
    responseBody: ResponseBody
) {
    withContext(Dispatchers.IO)
    {
        // The extension must carry its dot: a fileName of "ticket" and a fileExtension of ".jpg"
        // give "ticket.jpg".
        val fileNameAddExtension = "${sourceData.fileName}${sourceData.fileExtension}"

        // Only an exact ".jpg" goes to the JPEG writer; ".JPG", ".png" or any other value falls to
        // the PDF writer.
        fileName = if (sourceData.fileExtension == ".jpg")
        {
            FunctionService.writeResponseBodyToDiskForJpeg(responseBody, fileNameAddExtension).toString()
        } else
        {
            FunctionService.writeResponseBodyToDiskForPdf(responseBody, fileNameAddExtension).toString()
        }
    }
    // The report comes after the write completes, so a handler that reads fileName sees the new
    // value.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE,
            // a writer that could not write the body gives null
            fileName != "null",
            "",
            dataModel = sourceData
        )
    )
}
