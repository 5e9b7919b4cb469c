package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import org.json.JSONArray

class MyProfileFragmentViewModel:BaseViewModel() {

    var isLoading = false
    var isRefreshing = false
    val items = ArrayList<CollectListItemObject>()
    val materials = ArrayList<MaterialObject>()
    var hotaiPoint = MyHotaiPointDataModel()
    val materialLiveData = MutableLiveData<Any>()
    // posted when a material or play list page has arrived (LoadingEventObserver renders it)
    val myProfileLiveData = MutableLiveData<Event<Boolean>>()
    // set when the Hotai web URL is requested from the profile page (points or upgrade tapped)
    var callGetHotaiPointApi = false
    // index of the last play list row shown (LoadingEventObserver)
    var itemIndex = -1
    var page = 1
    // media id of the last item in materials
    var pageToken = ""
    var shareLink = ""


    fun initData(){
        initializationRealm()
        getAppConfig()
    }

    /**
     * Appends in array order and never clears, so a fresh load needs materialList emptied first.
     * lastMediaId follows the list's last item; with the list still empty it keeps its previous
     * value.
     */
    fun parseMaterials(dataArray: JSONArray) {
        for (i in 0 until dataArray.length()) {
            val jsonObject = dataArray.getJSONObject(i)
            // A non-object entry makes getJSONObject throw, leaving the items before it already
            // added.
            materials.add(MaterialObject().setJsonToModelV2(jsonObject!!))
        }
        val material = materials.lastOrNull() ?: return
        pageToken = material.mediaId
    }

    fun addItemIndex(index: Int) {
        itemIndex = index
    }

    /** Reloads the member centre as it is after an update (reported as GET_UPDATE_MEMBER_CENTER_INFO). */
    fun getUpdateMemberCenterInfo() {
        val call = AppClientManager.create(ApiRepositories::class.java).getUpdateMemberCenterInfoAPI()
        ApiService().httpResponseData(call, ApiResponseListener(this, 6))
    }

    /** Fetches the Hotai points of a bound member (reported as GET_HOTAI_MEMBER_HOTAI_POINT). */
    fun getHotaiPoints() {
        val call = AppClientManager.create(ApiRepositories::class.java).getHotaiPointsAPI()
        ApiService().httpResponseData(call, ApiResponseListener(this, 5))
    }

}
