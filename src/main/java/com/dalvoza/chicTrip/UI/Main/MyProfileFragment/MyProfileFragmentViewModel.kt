package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import org.json.JSONArray

class MyProfileFragmentViewModel:BaseViewModel() {

    var isLoading = false
    var isRefreshing = false
    val playList = ArrayList<Any>()
    val materialList = ArrayList<MaterialObject>()
    var myHotaiPoint = MyHotaiPointDataModel()
    val materialLiveData = MutableLiveData<Any>()
    var page = 1
    // media id of the last item in materialList
    var lastMediaId = ""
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
    fun addMaterialList(dataArray: JSONArray) {
        for (i in 0 until dataArray.length()) {
            val jsonObject = dataArray.getJSONObject(i)
            // A non-object entry makes getJSONObject throw, leaving the items before it already
            // added.
            materialList.add(MaterialObject().setJsonToModelV2(jsonObject!!))
        }
        val material = materialList.lastOrNull() ?: return
        lastMediaId = material.mediaId
    }

}
