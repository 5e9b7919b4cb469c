/*
 * Backs the travel-book dialog: two methods send network requests through ApiService and report
 * success through mApiStatusListener, tagged with an ApiUrlData constant. The rest read and write
 * travel-book data through mTravelBookDao, which must be assigned before any of them runs or the
 * lateinit access throws. Loaded books are published as one-shot Event values on travelBookEvent.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiResponseListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostBindHotaiRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.mongodb.kbson.BsonObjectId

class TravelBookDialogFragmentViewModel : BaseViewModel() {

    lateinit var mTravelBookDao : TravelBookDao

    val travelBookEvent = MutableLiveData<Event<TravelBookTable>>()

    fun fetchHashOneId() {
        val mApiService = AppClientManager.create(ApiRepositories::class.java)

        val retrofitCall = mApiService.getHashOneIdAPI()
        val apiService = ApiService()
        apiService.httpResponseData(retrofitCall, object : ApiResponseListener {
            override fun onApiSuccess(response: Any?) {
                // A null response is reported as the text null, since toString on a null Any?
                // returns that string.
                mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_HASH_ONE_ID, true, response.toString()))
            }
        })

    }

    fun callPostBindHotaiApi(request : PostBindHotaiRequest) {

        val mApiService = AppClientManager.create(ApiRepositories::class.java)
        val retrofitCall = mApiService.postBindHotaiAPI(
            request.hotaiOneId,
            request.accessToken,
            request.refreshToken
        )

        val apiService = ApiService()
        apiService.httpResponseData(retrofitCall, object : ApiResponseListener {
            override fun onApiSuccess(response: Any?) {
                // viewModelScope cancels this work once the ViewModel is cleared; the database
                // write runs on the IO dispatcher, then the status is reported back on the scope's
                // main dispatcher with an empty message.
                viewModelScope.launch {
                    // Store the bind status locally before notifying the listener
                    withContext(Dispatchers.IO) {
                        mMyProfileDao.updateHotaiBindStatus()
                    }

                    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.POST_BIND_HOTAI, true, ""))
                }
            }
        })
    }

    fun loadTravelBookByTimestamp(timestamp : Long) {
        val mTravelBookTable = mTravelBookDao.getTravelBookByTimestamp(timestamp)
        // postValue lets this run off the main thread; observers receive the wrapped book later on
        // the main thread.
        travelBookEvent.postValue(Event(mTravelBookTable))
    }

    /**
     * Returns whatever the DAO returns, including null when it finds no matching page.
     */
    fun getTravelBookPage(bookObjectId: BsonObjectId, pageObjectId: BsonObjectId) : TravelBookPageTable? {
        return mTravelBookDao.getTravelBookPage(bookObjectId, pageObjectId)
    }

    /**
     * A null imageDownloadUrl is passed through to the DAO unchanged.
     */
    fun updateUiUnitImageView(uiUnitObjectId: BsonObjectId, fieldName: String, imageDownloadUrl : String?) {
        mTravelBookDao.updateUIUnitsIsImageView(uiUnitObjectId, fieldName, imageDownloadUrl)
    }

}
