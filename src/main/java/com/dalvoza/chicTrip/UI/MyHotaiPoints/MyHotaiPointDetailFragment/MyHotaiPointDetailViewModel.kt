/*
 * Fetches one of three point-history lists and folds each response into one shared point model.
 * getPointList picks the endpoint by list type and hands the call to ApiService with a callback.
 * Each apply function reads the response's "data" object off the main thread, replaces
 * pointDataModel, stores the point total through the profile DAO, then reports success tagged with
 * that list's name. The three apply functions differ only in that tag, and because they share
 * pointDataModel, a reload of any list clears entries another list loaded.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import com.dalvoza.chicTrip.UtilService.ApiService.ApiService

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyHotaiPointDetailViewModel : BaseViewModel() {

    val pointLiveData = MutableLiveData<Event<Boolean>>()
    var pointDataModel: MyHotaiPointDataModel = MyHotaiPointDataModel()

    /**
     * Loads one point list: listType 0 earned, 1 used, 2 expiring points. MyHotaiPointApiCallback
     * hands the response to the matching apply function, which reports the list type when the model
     * is ready.
     */
    fun getPointList(listType: Int, buttonType: String, isReload: Boolean) {
        // A client for ApiRepositories is obtained on every call and held only in this local.
        val api = AppClientManager.create(ApiRepositories::class.java)
        // Any listType other than 1 or 2, including negative values, falls through to the
        // accumulate endpoint; the expire call is the only one taking no argument.
        val call = when (listType) {
            1 -> api.getHotaiPointDeductionAPI("")
            2 -> api.getHotaiPointExpireAPI()
            else -> api.getHotaiPointAccuMulateAPI("")
        }
        ApiService().httpResponseData(call, MyHotaiPointApiCallback(this, isReload, buttonType, listType))
    }

    suspend fun applyDeductionResponse(
        data: JSONObject, isReload: Boolean, buttonType: String
    ) {
        // Parsing and the DAO write run on Dispatchers.IO; the status report below runs only after
        // this block returns, on the caller's context.
        withContext(Dispatchers.IO) {
            val jsonObj = JsonObjectService.getJsonObject(data,"data")
            // On reload the detail list is emptied first, so setJsonToModel builds from scratch;
            // otherwise it gets the current model with earlier entries still in it.
            if (isReload) pointDataModel.myHotaiPointDetailDataModel.clear()
            pointDataModel =
                MyHotaiPointDataModel().setJsonToModel(jsonObj, pointDataModel, buttonType, isReload)
            mMyProfileDao.updateMyHotaiPoints(pointDataModel.point)
        }
        mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_HOTAI_POINT_DEDUCTION_LIST",
                true,
                ""
            )
        )
    }

    suspend fun applyPointExpireResponse(
        data: JSONObject, isReload: Boolean, buttonType: String
    ) {
        withContext(Dispatchers.IO) {
            val jsonObj = JsonObjectService.getJsonObject(data,"data")
            // Same clear-then-rebuild step as the deduction handler.
            if (isReload) pointDataModel.myHotaiPointDetailDataModel.clear()
            pointDataModel =
                MyHotaiPointDataModel().setJsonToModel(jsonObj, pointDataModel, buttonType, isReload)
            mMyProfileDao.updateMyHotaiPoints(pointDataModel.point)
        }
        mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_HOTAI_POINT_EXPIRE_LIST",
                true,
                ""
            )
        )
    }

    suspend fun applyAccumulateResponse(
        data: JSONObject, isReload: Boolean, buttonType: String
    ) {
        withContext(Dispatchers.IO) {
            val jsonObj = JsonObjectService.getJsonObject(data,"data")
            if (isReload) pointDataModel.myHotaiPointDetailDataModel.clear()
            pointDataModel =
                MyHotaiPointDataModel().setJsonToModel(jsonObj, pointDataModel, buttonType, isReload)
            // Persists the point total taken from the freshly built model.
            mMyProfileDao.updateMyHotaiPoints(pointDataModel.point)
        }
        mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_HOTAI_POINT_ACCUMULATE_LIST",
                true,
                ""
            )
        )
    }
}
