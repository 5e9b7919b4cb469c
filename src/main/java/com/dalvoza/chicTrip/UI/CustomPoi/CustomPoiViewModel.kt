/*
 * Holds the state of the custom POI screen and starts its three API requests. Each request method
 * builds an ApiRepositories client through AppClientManager and gets the call for its endpoint. It
 * then hands that call to ApiService with a CustomPoiApiCallback carrying this view model and its
 * own integer code. The parsers fill the result fields and the classifications LiveData, and the
 * launch classes then report status through mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiVideoRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class CustomPoiViewModel: BaseViewModel() {
    /**
     * These defaults hold until CustomPoiImageParser or CustomPoiVideoParser parses a POST
     * response.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var poiId: String = ""
    var coverId: String = ""
    var poiName: String = ""
    /**
     * CustomPoiClassificationsParser posts to this from a background thread, and observers receive
     * it on the main thread.
     */
    val classifications: MutableLiveData<Event<ArrayList<CustomPoiClassification>>> = MutableLiveData()

    fun postCustomPoiVideo(postCustomPoiVideoRequest: PostCustomPoiVideoRequest) {
        val mApiService: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
        val repositories = mApiService.postCustomPOIVideoAPI(postCustomPoiVideoRequest)
        ApiService().httpResponseData(repositories, CustomPoiApiCallback(this, 2))
    }

    fun getCustomPoiClassifications() {
        val mApiService: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
        ApiService().httpResponseData(mApiService.getCustomPOIClassificationsAPI(), CustomPoiApiCallback(this, 0))
    }

    fun postCustomPoiImage(postCustomPoiImageRequest: PostCustomPoiImageRequest) {
        val mApiService: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
        val repositories = mApiService.postCustomPOIVideoImageAPI(postCustomPoiImageRequest)
        ApiService().httpResponseData(repositories, CustomPoiApiCallback(this, 1))
    }
}
