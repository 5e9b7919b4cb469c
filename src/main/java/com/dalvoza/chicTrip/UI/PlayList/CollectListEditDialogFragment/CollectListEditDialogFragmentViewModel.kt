/*
 * Holds the dialog's chosen colour and turns request callbacks into ApiMessageModel reports for
 * the dialog. playlistListener tags each report with the given request type. It reports through
 * mApiStatusListener, which the dialog sets in onCreateView.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject

class CollectListEditDialogFragmentViewModel: BaseViewModel() {

    /**
     * Overwritten in onCreateView from the item's colour; this default only applies before that.
     */
    var selectedColor: CollectColorEnum = CollectColorEnum.COLLECT_COLOR_DC9389

    /**
     * Reports the add or update request's result to the fragment's onApiStatus under apiType.
     */
    fun playlistListener(apiType: String): OnApiListener<JSONObject> = object : OnApiListener<JSONObject> {
        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, true, "", responsecode, data.toString()))
        }

        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode, data.toString()))
        }

        override fun onHttpError(message: String, responsecode: Int) {
            // An HTTP error carries no response body, so the model is built without the data
            // argument.
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
        }
    }
}
