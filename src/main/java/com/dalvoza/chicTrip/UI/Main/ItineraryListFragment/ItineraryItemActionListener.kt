package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope

import app.itinerary.callback.ItineraryStatusListener

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGAEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * typeFlag decides what the two Any fields hold. For 0 they are a ItineraryListFragmentViewModel
 * and a DeleteTravelScheduleRequest, and for 1 a ItineraryListFragmentViewModel and a
 * QuitTravelScheduleRequest. For any other value they are a Runnable and a ItineraryListFragment.
 * The ItineraryStatusListener callbacks need typedInstance to be a ItineraryListFragment and
 * actionInstance a ItineraryDataModel. Any mismatch throws ClassCastException at the cast.
 */
class ItineraryItemActionListener(
    private val typeFlag: Int,
    private val typedInstance: Any,
    private val actionInstance: Any
): OnApiListener<JSONObject>, ItineraryStatusListener {

    override fun onQuitItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        // Logged-out users go to login, and nothing is requested or logged to analytics for the
        // tap.
        if(!typedInstance.viewModel.checkIsLogin()){
            (typedInstance.requireActivity() as BaseActivity).loginAction()
            return
        }

        val actionInstance = actionInstance as ItineraryDataModel
        // Runnable kind 2 is the quit dialog. Runnable kinds are numbered apart from typeFlag.
        val itineraryActionRunnable = ItineraryActionRunnable(typedInstance, actionInstance , 2)
        // The detail is fetched before the dialog is shown. The runnable only runs from
        // onApiSuccess, so a failed fetch shows no dialog. Flag 3 sends every result to the else
        // branches.
        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getTravelScheduleDetailAPI(actionInstance.id, actionInstance.updateTime),
            ItineraryItemActionListener(3, itineraryActionRunnable, typedInstance),
            className = typedInstance.requestTag
        )
        // The event is logged once the request is issued, whether or not it later succeeds.
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.QUIT_ITINERARY.selectType)
    }

    override fun onCopyItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        if(!typedInstance.viewModel.checkIsLogin()){
            (typedInstance.requireActivity() as BaseActivity).loginAction()
            return
        }
        val actionInstance = actionInstance as ItineraryDataModel
        // Runnable kind 1 is the copy confirmation.
        val itineraryActionRunnable = ItineraryActionRunnable(typedInstance, actionInstance , 1)
        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getTravelScheduleDetailAPI(actionInstance.id, actionInstance.updateTime),
            ItineraryItemActionListener(3, itineraryActionRunnable, typedInstance),
            className = typedInstance.requestTag
        )
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.COPY_ITINERARY.selectType)
    }

    /**
     * Co-edit opens its dialog at once, with no detail fetch first.
     */
    override fun onCoEditItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        if(!typedInstance.viewModel.checkIsLogin()){
            (typedInstance.requireActivity() as BaseActivity).loginAction()
            return
        }
        val actionInstance = actionInstance as ItineraryDataModel
        (typedInstance.requireActivity() as BaseActivity).showDialogFragment(
            MyShareAndCollaborationFragment.newInstance(typedInstance.coEditItineraryAction(), actionInstance.id, MyShareAndCollaborationEnum.COLLABORATION_PAGE.type)
            ,FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.COLLABORATION_ITINERARY.selectType)
    }

    override fun onDeleteItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        if(!typedInstance.viewModel.checkIsLogin()){
            (typedInstance.requireActivity() as BaseActivity).loginAction()
            return
        }

        val actionInstance = actionInstance as ItineraryDataModel
        // Runnable kind 3 is the delete confirmation.
        val itineraryActionRunnable = ItineraryActionRunnable(typedInstance, actionInstance , 3)
        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getTravelScheduleDetailAPI(actionInstance.id, actionInstance.updateTime),
            ItineraryItemActionListener(3, itineraryActionRunnable, typedInstance),
            className = typedInstance.requestTag
        )
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.DELETE_ITINERARY.selectType)
    }

    override fun onSettingItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        if(!typedInstance.viewModel.checkIsLogin()){
            (typedInstance.requireActivity() as BaseActivity).loginAction()
            return
        }

        val actionInstance = actionInstance as ItineraryDataModel
        // Runnable kind 4 opens the settings dialog.
        val itineraryActionRunnable = ItineraryActionRunnable(typedInstance, actionInstance , 4)
        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getTravelScheduleDetailAPI(actionInstance.id, actionInstance.updateTime),
            ItineraryItemActionListener(3, itineraryActionRunnable, typedInstance),
            className = typedInstance.requestTag
        )
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.SETTING_ITINERARY.selectType)
    }

    /**
     * There is no login check here, so preview also runs for logged-out users.
     */
    override fun onPreviewItinerary(travelId: String) {
        val typedInstance = typedInstance as ItineraryListFragment
        val actionInstance = actionInstance as ItineraryDataModel
        val itineraryActionRunnable = ItineraryActionRunnable(typedInstance, actionInstance , 5)
        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getTravelScheduleDetailAPI(actionInstance.id, actionInstance.updateTime),
            ItineraryItemActionListener(3, itineraryActionRunnable, typedInstance),
            className = typedInstance.requestTag
        )
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(actionInstance.id, MyItineraryFragmentGAEnum.PREVIEW.selectType)
    }

    override fun onApiSuccess(data: JSONObject, apiPathSort: Int) {
        when(typeFlag){
            //刪除
            0 -> {
                // The cast also smart-casts typedInstance for the next line.
                typedInstance as ItineraryListFragmentViewModel
                typedInstance.viewModelScope.launch(block = deleteTravelScheduleApiSuccess(typedInstance, actionInstance as DeleteTravelScheduleRequest))
            }
            //退出
            1 -> {
                typedInstance as ItineraryListFragmentViewModel
                typedInstance.viewModelScope.launch(block = quitTravelScheduleApiSuccess(typedInstance, actionInstance as QuitTravelScheduleRequest))
            }
            //行程詳情
            else -> {
                // Any flag besides 0 and 1 expects the Runnable built by the status callbacks.
                typedInstance as Runnable
                typedInstance.run()
            }
        }
    }

    /**
     * For the detail fetch, an API error is dropped, so no dialog or message appears.
     */
    override fun onApiError(data: JSONObject, message: String, apiPathSort: Int) {
        when(typeFlag){
            //刪除
            0 -> {
                (typedInstance as ItineraryListFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE, false, message, apiPathSort))
            }
            //退出
            1 -> {
                (typedInstance as ItineraryListFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_QUIT, false, message, apiPathSort))
            }
            //行程詳情
            else -> {
            }
        }
    }

    override fun onHttpError(message: String, statusCode: Int) {
        // statusCode goes into the same ApiMessageModel slot that onApiError fills with
        // apiPathSort.
        when(typeFlag){
            //刪除行程 Http 錯誤
            0 ->{
                (typedInstance as ItineraryListFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE, false, message, statusCode))
            }
            //退出行程 Http 錯誤
            1 ->{
                (typedInstance as ItineraryListFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_QUIT, false, message, statusCode))
            }

            // 行程詳情 Http 錯誤，重新獲取會員中心設定
            else -> {
                (actionInstance as ItineraryListFragment).callGetMemberCenterSettingAPI()
            }
        }
    }
}
