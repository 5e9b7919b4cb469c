/*
 * Handles a tap on one day in the option list by copying the chosen destination into that day or
 * moving it there, as the option object's optionType decides. Copy finds the source destination in
 * dayList by the option object's day and tsdId, posts a copy request and logs an analytics event.
 * Move first shifts the copy item adapter's selected-day highlight. Then, unless the target is the
 * source day, it sends a sort request listing the target day's viewType 1 ids followed by the
 * moved id. Responses go to TravelScheduleApiListener, with type 1 for copy and 2 for sort.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import retrofit2.Call
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater.ItineraryTSDCopyItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.dayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getTSDListByDay
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

/**
 * 設定 Item View 的動作
 */
internal class InitConcatAdapterItemsAction(
    private val itineraryTSDCopyOrMoveOptionFragment: ItineraryTSDCopyOrMoveOptionFragment
) : (
    (ItineraryInfoDayDataModel) ->
    Unit) {
    /**
     * Invoke
     *
     */
    override fun invoke(dayModel: ItineraryInfoDayDataModel) {

        // Every later read of the option object goes through this fragment's getOptionObject(),
        // except the sort call, which reads viewModel.optionObject.
        val fragment = this@InitConcatAdapterItemsAction.itineraryTSDCopyOrMoveOptionFragment

        // 如果執行複製
        if (fragment.getOptionObject().optionType == ItineraryTSDOptionTypeEnum.COPY) {

            // 取得要複製的目的地
            val tsdDataModel = fragment.viewModel.itineraryDataService.dayList
                .firstOrNull { dayDataModel -> dayDataModel.day == fragment.getOptionObject().day }
                ?.tsdList
                ?.firstOrNull { tsdModel -> tsdModel.tsdId == fragment.getOptionObject().tsdId }
                ?: return

            // If the source destination was not found, the method has already returned, so no
            // dialog appears and no request is sent.
            fragment.showWaitDialog()

            // 執行複製目的地的 API
            val viewModel = fragment.viewModel
            // The target day comes from the tapped row, while the source day and tsdId come from
            // the option object.
            val targetDay = dayModel.day
            // The copy request passes the source destination's tsdId, stayTime and
            // arrivalTrafficType together with the target day and the data service's updateTime.
            val call = AppClientManager.create(ApiRepositories::class.java)
                .postTravelScheduleTSDCopyAPI(
                    viewModel.travelScheduleId,
                    targetDay,
                    tsdDataModel.tsdId,
                    tsdDataModel.stayTime,
                    tsdDataModel.arrivalTrafficType,
                    viewModel.itineraryDataService.updateTime
                )
            // Type 1 routes the reply to the copy branches of TravelScheduleApiListener.
            @Suppress("UNCHECKED_CAST")
                ApiService().httpResponseData(call as Call<String>, TravelScheduleApiListener(viewModel, 1))

            // 記錄複製目的地的 GA
            val copiedTsdModel = fragment.viewModel.itineraryDataService.mDayListObservable.blockingFirst()
                .firstOrNull { dayDataModel -> dayDataModel.day == fragment.getOptionObject().day }
                ?.tsdList
                ?.firstOrNull { tsdModel -> tsdModel.tsdId == fragment.getOptionObject().tsdId }
                ?: return
            // The analytics lookup takes the current list from mDayListObservable with
            // blockingFirst, on the calling thread, after the call is handed to httpResponseData;
            // if the destination cannot be found there, the event is skipped by returning.
            ItineraryDetailFragmentGABuilder().onTSDCopyPOI(fragment.getOptionObject().itineraryId, copiedTsdModel)

            // 執行移動
        } else {

            // 更新選取的天數
            val targetDay = dayModel.day
            // Only the first ItineraryTSDCopyItemAdapter in the concat adapter gets its highlight
            // updated; if there is none, this step is skipped and the move still goes ahead.
            val copyItemAdapter = fragment.mConcatAdapter.adapters.firstOrNull { adapter -> adapter is ItineraryTSDCopyItemAdapter }
            if (copyItemAdapter != null) {
                val itemAdapter = copyItemAdapter as ItineraryTSDCopyItemAdapter
                // Both indices are computed before selectedDay changes so the old row can be
                // redrawn as unselected; indexOfFirst yields -1 when no row has that day.
                val previousIndex = itemAdapter.items.indexOfFirst { dayDataModel -> dayDataModel.day == itemAdapter.selectedDay }
                val targetIndex = itemAdapter.items.indexOfFirst { dayDataModel -> dayDataModel.day == targetDay }
                itemAdapter.selectedDay = targetDay
                // Only the two affected rows are refreshed; for example, moving the selection from
                // day 2 to day 4 redraws just those two positions.
                itemAdapter.notifyItemChanged(previousIndex)
                itemAdapter.notifyItemChanged(targetIndex)
            }

            // 如果移動到原本的天數
            if (fragment.getOptionObject().day == dayModel.day) {
                // Picking the source day itself only shows a snackbar; the highlight has already
                // moved to it above, and no request is sent.
                val messageString = fragment.getString(R.string.concat_adapter_empty_message)

                fragment.showMessageSnackBar(
                    icon = R.drawable.circle_emoji_flags_help_emoji,
                    message = messageString
                )
            } else {

                // From here on, the wait dialog is expected to be closed by whatever handles the
                // sort response.
                fragment.showWaitDialog()

                // 目標天數排序後的目的地 ID 列表
                val tsdIdList = ArrayList<String>()
                // Only the target day's items with viewType 1 contribute ids, in the order
                // getTSDListByDay returns them.
                tsdIdList.addAll(
                    fragment.viewModel.itineraryDataService.getTSDListByDay(dayModel.day)
                        .filter { tsdModel -> tsdModel.viewType == 1 }
                        .map { tsdModel -> tsdModel.tsdId }
                )
                // The moved destination is appended last, so target ids [a, b] become [a, b,
                // moved], which places it at the end of the target day.
                tsdIdList.add(fragment.getOptionObject().tsdId)

                // 執行目的地排序的 API
                val viewModel = fragment.viewModel
                // This call reads the source day and tsdId from viewModel.optionObject, whereas
                // the checks above use fragment.getOptionObject().
                val call = AppClientManager.create(ApiRepositories::class.java)
                    .putTravelScheduleDetailSortAPI(
                        viewModel.travelScheduleId,
                        viewModel.itineraryDataService.updateTime,
                        viewModel.optionObject.day,
                        dayModel.day,
                        viewModel.optionObject.tsdId,
                        tsdIdList
                    )
                // Type 2 matches no explicit case in TravelScheduleApiListener and falls to its
                // sort branches.
                @Suppress("UNCHECKED_CAST")
                ApiService().httpResponseData(call as Call<String>, TravelScheduleApiListener(viewModel, 2))

                // 記錄移動目的地的 GA
                val movedTsdModel = fragment.viewModel.itineraryDataService.mDayListObservable.blockingFirst()
                    .firstOrNull { dayDataModel -> dayDataModel.day == fragment.getOptionObject().day }
                    ?.tsdList
                    ?.firstOrNull { tsdModel -> tsdModel.tsdId == fragment.getOptionObject().tsdId }
                // Unlike the copy branch, a missing destination here only skips the analytics
                // event; the sort request has already been sent.
                if (movedTsdModel != null) {
                    ItineraryDetailFragmentGABuilder().onTSDMovePOI(fragment.getOptionObject().itineraryId, movedTsdModel)
                }
            }
        }
    }
}
