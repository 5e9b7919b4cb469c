package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment

import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject

/**
 * Answer of a classification call of the older category settings (CategoriesSettingFragmentViewModel):
 * a success hands the response to onSuccess; an API or HTTP error hands its message to onError.
 */
class ButtonSheetListener(
    private val onSuccess: (JSONObject) -> Unit,
    private val onError: (String) -> Unit
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        onSuccess(data)
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        onError(message)
    }

    override fun onHttpError(message: String, responsecode: Int) {
        onError(message)
    }
}
