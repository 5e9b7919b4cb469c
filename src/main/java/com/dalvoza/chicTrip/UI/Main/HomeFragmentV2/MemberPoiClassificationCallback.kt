/*
 * Routes the one API answer to the view model. A success runs as a coroutine in the view model's
 * scope; both kinds of failure publish the same message model to _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Answer of PoiClassification/GetMember for the older home: a success publishes the member's
 * categories (handlePoiClassificationsSuccess); a failure is reported as GET_MEMBER_POI_CLASSIFICATION.
 */
class MemberPoiClassificationCallback(private val model: HomeFragmentViewModel) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, type: Int) {
        // Launched in viewModelScope, so the handling is cancelled if the view model is cleared
        // first.
        model.viewModelScope.launch {
            model.handlePoiClassificationsSuccess(data, model)
        }
    }

    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        // The error body in data is not passed on.
        model._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", false, message, statusCode))
    }

    override fun onHttpError(message: String, statusCode: Int) {
        model._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_POI_CLASSIFICATION", false, message, statusCode))
    }
}
