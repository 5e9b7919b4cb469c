package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject

/**
 * API callback that R8 merged under this name; its callers use kind 4: the contributed image upload
 * (Poi/AddCustomPoi, the endpoint of POST_CONTRIBUTE_VIDEO), reported to the upload view model's
 * status listener as MultiTypeCallbackAdapter kind 6 reports the video upload.
 */
class DeleteMemberCallback(private val target: UploadMaterialViewModel, private val kind: Int) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        target.mApiStatusListener.onApiStatus(ApiMessageModel("POST_CONTRIBUTE_VIDEO", true, ""))
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        target.mApiStatusListener.onApiStatus(ApiMessageModel("POST_CONTRIBUTE_VIDEO", false, message, responsecode, data.toString()))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        target.mApiStatusListener.onApiStatus(ApiMessageModel("POST_CONTRIBUTE_VIDEO", false, message, responsecode))
    }
}
