/*
 * Appends one more day to the itinerary when the header of the copy-or-move option list is tapped.
 * If the view model reports no login, it only asks the activity to log in. It refuses with a
 * snackbar once the itinerary already holds 60 day-view rows. Otherwise it shows a wait dialog and
 * posts an add-one-day request. The reply goes to TravelScheduleApiListener with request type 0,
 * which reports back through the fragment's view model rather than to this action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import retrofit2.Call
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.dayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum

/**
 * 設定 Header View 的動作
 */
internal class InitConcatAdapterHeaderAction(
    private val itineraryTSDCopyOrMoveOptionFragment: ItineraryTSDCopyOrMoveOptionFragment
) : () -> Unit {
    /**
     * Invoke
     */
    override fun invoke() {

        // 如果沒有登入
        if (!this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.viewModel.checkIsLogin()) {
            (this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.requireActivity() as BaseActivity).loginAction()
        } else {

            // 取得天數資料列表
            val dayDataModelList =
                this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.viewModel.itineraryDataService.dayList

            // 篩選出 DayView 的格子
            val dayViewList =
                dayDataModelList.filter { itineraryInfoDayDataModel -> itineraryInfoDayDataModel.pageType == MyTravelPageEnum.DAY_VIEW.toString() }

            // 如果天數已經到達上限
            if (dayViewList.size == 60) {
                // Only rows whose pageType matches DAY_VIEW count toward the limit, so other page
                // types kept in dayList never block the request; reaching 60 day rows shows the
                // limit message and sends nothing.
                val messageString =
                    this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.requireContext()
                        .getString(R.string.itinerary_list_message_option_max_limit)

                // The help-emoji snackbar is the only feedback on this path; no wait dialog has
                // been shown yet, so none needs closing.
                this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.showMessageSnackBar(
                    icon = R.drawable.circle_emoji_flags_help_emoji,
                    message = messageString
                )
            } else {

                // The wait dialog opens before the request is handed off, and nothing in this
                // action dismisses it, so the response path has to.
                this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.showWaitDialog()

                // 取得Option物件
                val optionObject =
                    this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.getOptionObject()

                // The request object bundles the itinerary id from the option object with the data
                // service's current updateTime, and its two fields are read back below as the
                // call's arguments.
                val request = PostTravelScheduleAddOneDayToTheEndRequest(
                    optionObject.itineraryId,
                    this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.viewModel.itineraryDataService.updateTime
                )

                // The view model is captured for the listener so the response can be delivered
                // after this action returns.
                val viewModel = this@InitConcatAdapterHeaderAction.itineraryTSDCopyOrMoveOptionFragment.viewModel

                // 執行在行程最後新增一天的 API
                val call = AppClientManager.create(ApiRepositories::class.java)
                    .postTravelScheduleAddOneDayToTheEndAPI(request.travelScheduleId, request.updateTime)
                // The unchecked cast matches the Call<String> type that httpResponseData takes,
                // and the listener's 0 selects the add-one-day branches in
                // TravelScheduleApiListener.
                @Suppress("UNCHECKED_CAST")
                ApiService().httpResponseData(call as Call<String>, TravelScheduleApiListener(viewModel, 0))
            }
        }
    }
}
