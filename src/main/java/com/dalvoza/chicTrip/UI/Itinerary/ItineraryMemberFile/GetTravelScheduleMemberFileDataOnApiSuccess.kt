package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

internal suspend fun TravelScheduleMemberFileViewModel.getTravelScheduleMemberFileDataOnApiSuccess(sourceData: TravelSchedulerMemberFileDataModel, body: ResponseBody) {
    withContext(Dispatchers.IO) {
        val fileName = sourceData.fileName + sourceData.fileExtension
        // Only an exact ".jpg" goes to the JPEG writer; every other extension, including ".JPG" or
        // ".png", is written as PDF.
        when (sourceData.fileExtension) {
            ".jpg" -> {
                // listQuery holds the string form of the writer's result for this file ("null" when
                // the body could not be written).
                listQuery = FunctionService.writeResponseBodyToDiskForJpeg(body, fileName).toString()
            }

            else -> {
                listQuery = FunctionService.writeResponseBodyToDiskForPdf(body, fileName).toString()
            }
        }
    }
    // Sent only after the write finishes, so listQuery is set; the tag tells listeners which
    // file was fetched.
    emitApiMessage(
        ApiMessageModel(
            "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE",
            isSuccess = listQuery != "null",
            errorMessage = "",
            tag = sourceData
        )
    )
}
