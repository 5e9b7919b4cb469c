/*
 * Builds the bury point for PLAYLIST_SHARE_IMPORT_LIST_QUICKLY through its factory and hands its
 * external link and code to the activity's view model. Each record() call sends one log request.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

internal class RecordAddListLogAction(private val activity: ShareExtensionActivity) {

    fun record() {
        val collectListBuryPoint: BuryPoint = CollectListBuryPointFactory.invoke("PLAYLIST_SHARE_IMPORT_LIST_QUICKLY")
        activity.viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(collectListBuryPoint.externalLink, collectListBuryPoint.code)
        )
    }
}
