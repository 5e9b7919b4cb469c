/*
 * Parses the preview-by-day response into a fresh OneClickSortingGenerateResultModel. This covers
 * the schedule fields, every candidate sort result and the original plan. It then merges those
 * fields into a copy of the ViewModel's resultState and publishes it. Finally it records the
 * server's update time in the itinerary data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import org.json.JSONObject

fun saveOneClickSortingPreviewByDay(
    data: JSONObject?,
    viewModel: GenerateOneClickSortingResultFragmentViewModel
) {
    // A null response is replaced by an empty JSONObject, so the lookups below run on an object
    // rather than null.
    val dataObject = JsonObjectService.getJsonObject(data ?: JSONObject(), "data")
    val item = OneClickSortingGenerateResultModel()
    item.apply {
        travelScheduleId = JsonObjectService.getString(dataObject, "travelScheduleId")
        day = JsonObjectService.getInt(dataObject, "day")
        notice = JsonObjectService.getString(dataObject, "notice")
        travelScheduleUpdateTime = JsonObjectService.getLong(dataObject, "travelScheduleUpdateTime")

        val bestSortArray = JsonObjectService.getJsonArray(dataObject, "bestSortResultList")
        var list = kotlin.collections.ArrayList<OneClickSortingGenerateResultBestSortResultModel>()
        for (i in 0 until bestSortArray.length()) {
            val jsonObj = bestSortArray.getJSONObject(i)
            val model = OneClickSortingGenerateResultBestSortResultModel()
            model.apply {
                val tempResultType = JsonObjectService.getString(jsonObj, "resultType")
                val tempIsRecommend = JsonObjectService.getBool(jsonObj, "isRecommend")
                val tempNotice = JsonObjectService.getString(jsonObj, "notice")
                val bestSortResultArray = JsonObjectService.getJsonArray(jsonObj, "bestSortResult")
                val list2 =
                    OneClickSortingGenerateResultTSDModel.fromJsonArray(bestSortResultArray)

                this.resultType = tempResultType
                this.isRecommend = tempIsRecommend
                // Selection starts equal to isRecommend. For example, with entries A (not
                // recommended) and B (recommended), B starts selected and getDisplayList shows B
                // for days other than 1.
                this.isSelected = tempIsRecommend
                this.notice = tempNotice
                // An entry with an empty notice counts as already shown, so only non-empty notices
                // are left to display.
                this.isNoticeShowed = tempNotice.isEmpty()
                bestSortResult = list2
            }
            list.add(model)
        }
        bestSortResultList = list
        val originPlanArray = JsonObjectService.getJsonArray(dataObject, "originPlan")
        // The original plan reuses the best-sort model, but only bestSortResult is filled; its
        // other fields keep their defaults.
        val originPlan = OneClickSortingGenerateResultBestSortResultModel()
        originPlan.bestSortResult =
            OneClickSortingGenerateResultTSDModel.fromJsonArray(originPlanArray)
        this.originPlan = originPlan
    }
    // 修改狀況
    val resultState = viewModel.resultState
    // Copying the current value keeps any fields not reassigned below. Publishing a new object
    // lets StateFlow emit, since it skips a value equal to the current one.
    val selectStates = resultState.value.copy()
    selectStates.apply {
        travelScheduleId = item.travelScheduleId

        day = item.day
        notice = item.notice
        travelScheduleUpdateTime = item.travelScheduleUpdateTime
        bestSortResultList = item.bestSortResultList
        originPlan = item.originPlan
    }
    // This runs on the IO dispatcher when called from the success handler, and collectors receive
    // the new value on their own context.
    resultState.value = selectStates
    // 更改更新時間
    with(ItineraryDataServiceExtension) {
        // This reads itineraryDataService, which creates it lazily here if nothing has used it
        // yet.
        viewModel.itineraryDataService.updateUpdateTime(item.travelScheduleUpdateTime)
    }
}
