/*
 * Opens the update-file sheet from the member-file dialog and records the click. The sheet gets a
 * transformer built from the chosen type, the fixed value 9, the optional data model and this
 * dialog. It also gets the type's code as its "mType" argument. It is shown on the child fragment
 * manager, and then a tracking record for "HOTAI_MEMBER_UPDATE_FILE" is posted through the view
 * model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint
import com.dalvoza.chicTrip.UtilService.LogService.FileUploadPoint.FileUploadBuryPointFactory

/**
 * 更新檔案功能選單
 */
fun TravelScheduleMemberFileDialogFragment.openUpdateSheet(
    type: TravelScheduleMemberFileButtonSheetEnum,
    dataModel: TravelSchedulerMemberFileDataModel?
) {
    val sheet = TravelScheduleMemberFileButtonSheet().apply {
        val start = type.type
        transformer = TravelScheduleMemberFileSheetTransformer(
            type,
            9,
            dataModel,
            this@openUpdateSheet
        )
        arguments = bundleOf("mType" to start)
    }
    sheet.show(childFragmentManager, TravelScheduleMemberFileButtonSheet::class.java.name)
    val point: BuryPoint = FileUploadBuryPointFactory.invoke("HOTAI_MEMBER_UPDATE_FILE")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(point.externalLink, point.code)
    )
}
