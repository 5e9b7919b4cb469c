/*
 * Holds the state of the itinerary settings dialog: the id and text inputs being edited, the form
 * info object that the save steps read, the days chosen for deletion, edit flags and a newly
 * cropped cover. The save steps and the API listeners both use this object, reading form values
 * from it and writing results back into it. Disposables held here are released when the view model
 * is cleared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.selection.ItineraryCoverZipResult
import selection.ItinerarySettingInfo

class ItinerarySettingDialogFragmentViewModel : BaseViewModel() {
    val logTag = ItinerarySettingDialogFragmentViewModel::class.java.simpleName
    /**
     * 請求過程
     */
    val disposables = CompositeDisposable()
    /**
     * 行程表 id (編輯時使用)
     */
    var itineraryId: String = ""
    /**
     * 行程表名稱
     */
    var nameInput: String = ""
    /**
     * 出發日期
     */
    var dateInput: String = ""
    /**
     * 存放表單資訊
     */
    val formState = ItinerarySettingInfo()
    /**
     * 儲存刪除天資料
     */
    val deletedDays = BehaviorSubject.createDefault<MutableList<Int>>(mutableListOf())
    /**
     * hide() gives subscribers a read-only view, so only this class can push new lists. A new
     * subscriber receives the current list first.
     */
    val deletedDaysStream: Observable<MutableList<Int>> = deletedDays.hide()
    /**
     * Whether a day picked for removal still holds stops; set by the removal dialogs.
     */
    var reduceDayHaveTSD: Boolean = false
    /**
     * 是否有編輯
     */
    var dirty: Boolean = false
    /**
     * 行程表封面
     */
    var coverImage: ItineraryCoverZipResult? = null

    /**
     * After dispose, any disposable added to this CompositeDisposable is disposed at once.
     */
    public override fun onCleared() {
        super.onCleared()
        // 釋放請求事件
        disposables.dispose()
    }

    /**
     * 取得行程表封面列表
     */
    fun loadTravelCoverList(){
        // 取得Api
        val apiRepositories: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
        // The result comes back through onGetTravelCoverListApiSuccess, or as a message tagged
        // GET_TRAVEL_COVER_LIST on failure.
        val call = apiRepositories.getTravelCoverListAPI()
        ApiService().httpResponseData(call,ItineraryApiListener(this, ItineraryApiListener.TRAVEL_COVER_LIST))
    }


}
