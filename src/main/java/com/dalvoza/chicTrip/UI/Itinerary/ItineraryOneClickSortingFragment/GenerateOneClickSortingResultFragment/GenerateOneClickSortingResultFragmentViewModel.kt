/*
 * Holds the state of the one-click sorting result screen. resultState carries the parsed sort
 * result. The save helpers replace it with a new copy after each API response, and getDisplayList
 * reads from it. dayState, the sheet ratio and state, the replaying eventFlow and the loading
 * flags hold screen and sheet state. disposables gathers Rx subscriptions.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel 層：負責處理子視窗的 UI 選取狀態與事件轉發
 * 位置：/UI/Itinerary/ItineraryOneClickSortingFragment/GenerateOneClickSortingResultFragment/
 */
class GenerateOneClickSortingResultFragmentViewModel : BaseViewModel() {
    // 行程資料服務
    val itineraryDataService by lazy {
        // The service is built on first access with the travelScheduleId held at that moment, so
        // sortingModel must be assigned before anything touches this property, or the default
        // model's id is used.
        ItineraryDataService.init(
            context = ChicTripApp.instance,
            itineraryId = sortingModel.travelScheduleId
        )
    }
    // 排序前的行程資料
    var sortingModel: OneClickSortingModel = OneClickSortingModel()
    // 排序結果狀態：持有主資料與 UI 控制位
    val resultState: MutableStateFlow<OneClickSortingGenerateResultModel> =
        MutableStateFlow(OneClickSortingGenerateResultModel())
    // 當前選中的天數
    val dayState: MutableStateFlow<Int> = MutableStateFlow(0)
    // 側邊欄展開比例
    var sheetRatio = 0f
    // 側邊欄
    val eventFlow = MutableSharedFlow<SheetViewStateEnum>(replay = 1)
    var sheetViewState = SheetViewStateEnum.HALF_VIEW
    // load資料
    var isInitialLoad = true
    val loadingState = MutableStateFlow(true)
    // 全域流式管理
    val disposables = CompositeDisposable()
    // 當前顯示的行程
    fun getDisplayList(day: Int): MutableList<OneClickSortingGenerateResultTSDModel> {
        // Day 1 returns a fresh copy of the origin plan. Any other day returns the first entry
        // marked isSelected, without copying it, so edits change the stored data. If no entry is
        // selected, an empty list is returned.
        val dayItinerary = if (day == 1) {
            resultState.value.originPlan.bestSortResult.toMutableList()
        } else {
            resultState.value.bestSortResultList.firstOrNull {
                it.isSelected
            }?.bestSortResult ?: mutableListOf()
        }
        return dayItinerary
    }
}
