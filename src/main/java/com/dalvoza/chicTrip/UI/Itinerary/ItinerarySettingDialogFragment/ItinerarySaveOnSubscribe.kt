/*
 * Turns the three itinerary save steps (cover upload, creation and update) into RxJava Single
 * sources, with the constructor type choosing the step. Each step reads its values from the view
 * model, builds a Retrofit call and passes the emitter to a TravelScheduleApiListener. That
 * listener alone decides how the Single ends, so this class never emits a result for a network
 * step itself. The same class also serves as a scroll listener that closes the activity's keyboard
 * tool bar.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import androidx.core.widget.NestedScrollView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddV2Request
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleUpdateRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.UploadTravelScheduleCoverBase64Request
import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.Call
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * 儲存行程表
 */
class ItinerarySaveOnSubscribe(
    private val target: Any,
    private val type: Int
) : SingleOnSubscribe<Boolean>, NestedScrollView.OnScrollChangeListener {

    /**
     * 收起鍵盤工具列
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // onScrollChange only works when target is the fragment, and subscribe only works when target is the
        // view model. A wrong target throws ClassCastException.
        val fragment = target as ItinerarySettingDialogFragment
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        // Type 0 uploads the cover, type 1 creates an itinerary, and any other value updates one.
        // The listener mode differs from the type: upload uses 1, create uses 0 and update uses 2.
        when (type) {
            // 上傳行程表封面
            0 -> {
                val viewModel = target as ItinerarySettingDialogFragmentViewModel
                // With no new cover picked, the Single succeeds with true at once and makes no
                // network call.
                if(viewModel.coverImage == null){
                    // 未變更圖，直接繼續
                    emitter.onSuccess(true)
                }else{
                    // 上傳新的行程表封面
                    val uploadTravelScheduleCoverBase64Request = UploadTravelScheduleCoverBase64Request(
                        width = viewModel.coverImage!!.bitmap.width,
                        height = viewModel.coverImage!!.bitmap.height,
                        fileName = "cover.jpg",
                        base64 = viewModel.coverImage!!.base64
                    )
                    // The request object only gathers the values. Each field is passed to the
                    // repository method on its own.
                    val apiRepositories: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
                    val call = apiRepositories.postUploadTravelScheduleCoverAPI(
                        fileName = uploadTravelScheduleCoverBase64Request.fileName,
                        base64 = uploadTravelScheduleCoverBase64Request.base64,
                        width = uploadTravelScheduleCoverBase64Request.width,
                        height = uploadTravelScheduleCoverBase64Request.height
                    )
                    // Mode 1 marks this as the cover upload for the listener, which receives the
                    // emitter and the view model.
                    ApiService().httpResponseData(call, TravelScheduleApiListener(viewModel, emitter, 1))
                }
            }
            // 新增行程表
            1 -> {
                val viewModel = target as ItinerarySettingDialogFragmentViewModel
                // Null subject values fall back to an empty name and a totalDay of 0, so the
                // request is always built even from an incomplete form.
                val postTravelScheduleAddV2Request = PostTravelScheduleAddV2Request().apply {
                    coverMediaId = viewModel.formState.coverMediaId
                    name = viewModel.formState.nameSubject.value ?: ""
                    startDate = viewModel.formState.startDate
                    endDate = viewModel.formState.endDate
                    totalDay = viewModel.formState.totalDaySubject.value ?: 0
                    trafficType = viewModel.formState.trafficType
                    // One location key per destination, in list order.
                    locationKey = viewModel.formState.destinationList.map { it.getLocationKey() }.toMutableList()
                }
                val apiRepositories: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
                val call = apiRepositories.postTravelScheduleAddV2API(
                    coverMediaId = postTravelScheduleAddV2Request.coverMediaId,
                    name = postTravelScheduleAddV2Request.name,
                    startDate = postTravelScheduleAddV2Request.startDate,
                    endDate = postTravelScheduleAddV2Request.endDate,
                    totalDay = postTravelScheduleAddV2Request.totalDay,
                    trafficType = postTravelScheduleAddV2Request.trafficType,
                    locationKey = postTravelScheduleAddV2Request.locationKey.toTypedArray(),
                )
                // Mode 0 marks the response as the creation of a new itinerary.
                ApiService().httpResponseData(call, TravelScheduleApiListener(viewModel, emitter, 0))
            }
            // 修改行程表
            else -> {
                val viewModel = target as ItinerarySettingDialogFragmentViewModel
                val putTravelScheduleUpdateRequest = PutTravelScheduleUpdateRequest().apply {
                    // The update is addressed by the id held in idSubject. An unset id is sent as
                    // an empty string.
                    id = viewModel.formState.idSubject.value ?: ""
                    coverMediaId = viewModel.formState.coverMediaId
                    name = viewModel.formState.nameSubject.value ?: ""
                    startDate = viewModel.formState.startDate
                    endDate = viewModel.formState.endDate
                    totalDay = viewModel.formState.totalDaySubject.value ?: 0
                    trafficType = viewModel.formState.trafficType
                    locationKey = viewModel.formState.destinationList.map { it.getLocationKey() }.toMutableList()
                    // The current deleted-day list is copied into a new list, so later changes to
                    // the subject do not reach this request. A null value gives an empty list.
                    deleteDay = viewModel.deletedDays.value?.toMutableList() ?: mutableListOf()
                    updateTime = viewModel.formState.updateTimeSubject.value ?: 0
                    isForceUpdateTsdRoute = viewModel.formState.cachedHash
                }
                val apiRepositories: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
                // deleteDay is sent as null when nothing was removed. For example, [] becomes null
                // and [3, 4] becomes an array of 3 and 4.
                val call = apiRepositories.putTravelScheduleUpdateAPI(
                    id = putTravelScheduleUpdateRequest.id,
                    coverMediaId = putTravelScheduleUpdateRequest.coverMediaId,
                    name = putTravelScheduleUpdateRequest.name,
                    startDate = putTravelScheduleUpdateRequest.startDate,
                    endDate = putTravelScheduleUpdateRequest.endDate,
                    totalDay = putTravelScheduleUpdateRequest.totalDay,
                    trafficType = putTravelScheduleUpdateRequest.trafficType,
                    locationKey = putTravelScheduleUpdateRequest.locationKey.toTypedArray(),
                    deleteDay = if (putTravelScheduleUpdateRequest.deleteDay.isEmpty()) null else putTravelScheduleUpdateRequest.deleteDay.toTypedArray(),
                    isForceUpdateTsdRoute = putTravelScheduleUpdateRequest.isForceUpdateTsdRoute,
                    updateTime = putTravelScheduleUpdateRequest.updateTime,
                )
                // Mode 2 marks the response as an update of an existing itinerary.
                @Suppress("UNCHECKED_CAST")
                ApiService().httpResponseData(call as Call<String>, TravelScheduleApiListener(viewModel, emitter, 2))
            }
        }
    }
}
