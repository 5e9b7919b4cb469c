/*
 * Holds the state of the material preview: the material last fetched, plus a LiveData of one-shot
 * boolean events. mediaInfo starts the fetch, the other files in this package add delete and
 * make-public calls as extensions, and the callbacks report through mApiStatusListener, which is
 * inherited from BaseViewModel.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMyMediaInfoRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject

class ProFileMateriaPreviewViewModel: BaseViewModel() {

    /**
     * Starts as an empty MaterialObject until a type 1 success in MediaApiCallback replaces it.
     */
    var material: MaterialObject = MaterialObject()
    val materialLiveData = MutableLiveData<Event<Boolean>>()

    /** Fetches the material shown (reported as GET_MY_MEDIA_INFO_URI; MediaApiCallback type 1 stores it). */
    fun mediaInfo(request: GetMyMediaInfoRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java).getMyMediaInfoAPI(request.targetMemberId, request.mediaId)
        ApiService().httpResponseData(call, MediaApiCallback(this, 1))
    }
}
