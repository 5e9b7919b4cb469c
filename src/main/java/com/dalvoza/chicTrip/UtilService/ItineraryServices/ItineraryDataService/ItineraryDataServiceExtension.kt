/*
 * Extension members on ItineraryDataService that read and change the itinerary record that
 * ItineraryListDataService keeps under mItineraryId. Each member looks the record up again by id
 * on every call. When no record is found, members return early, or give an empty list, 0L, 1 or
 * false. Most writers change the model in place, and only updateItineraryUpdateTime also passes
 * the record to launchUpdateItinerary. The day models' isSelect flags are shared state:
 * updateDayListSelectState and releaseResource set them, while focusedDay, getFocusedDay and
 * selectedDayTSDList read them.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryIsAskExpertTourLikeModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONArray
import org.json.JSONObject

internal object ItineraryDataServiceExtension {

    /**
     * Sets the time and then hands the changed record to launchUpdateItinerary, whereas
     * updateUpdateTime below only changes the record in memory.
     */
    internal fun ItineraryDataService.updateItineraryUpdateTime(updateTime: Long) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        itineraryData.updateTime = updateTime
        ItineraryListDataService.launchUpdateItinerary(mItineraryId, itineraryData)
    }

    internal fun ItineraryDataService.updateUpdateTime(updateTime: Long) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        itineraryData.updateTime = updateTime
    }

    /**
     * The update time is written even when no day or stop matches; the note goes only to the first
     * stop with tsdId in the first day numbered day.
     */
    internal fun ItineraryDataService.updateItineraryTSDNote(updateTime: Long, day: Int, tsdId: String, note: String) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        itineraryData.updateTime = updateTime
        val dayModel = itineraryData.dayList.firstOrNull { it.day == day }
        val tsdModel = dayModel?.tsdList?.firstOrNull { it.tsdId == tsdId }
        tsdModel?.tsdNote = note
    }

    internal val ItineraryDataService.allTSDList: List<ItineraryInfoTsdDataModel>
        get() {
            val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return emptyList()
            return itineraryData.dayList.flatMap { dayModel -> dayModel.tsdList }
        }

    /**
     * Keeps only entries whose viewType is 1, in day order and then list order within each day.
     */
    internal val ItineraryDataService.allItemTSDList: List<ItineraryInfoTsdDataModel>
        get() {
            val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return emptyList()
            return itineraryData.dayList.flatMap { dayModel -> dayModel.tsdList }.filter {
                it.viewType == 1
            }
        }

    /**
     * If the selected day is numbered above 0, its own list is returned; otherwise every day's
     * stops are concatenated. Example: days 1 to 3 with day 2 selected give day 2's list, and with
     * none selected give all three lists in order.
     */
    internal val ItineraryDataService.selectedDayTSDList: List<ItineraryInfoTsdDataModel>
        get() {
            val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return emptyList()
            val dayModel: ItineraryInfoDayDataModel? =
                itineraryData.dayList.find { dayModel: ItineraryInfoDayDataModel ->
                    dayModel.isSelect && dayModel.day > 0
                }
            return dayModel?.tsdList ?: itineraryData.dayList.flatMap { it.tsdList }
        }

    internal val ItineraryDataService.dayList: List<ItineraryInfoDayDataModel>
        get() = ItineraryListDataService.getItineraryDataById(mItineraryId)?.dayList ?: emptyList()

    /**
     * Unlike getFocusedDay, this does not require day > 0, so a selected day numbered 0 yields 0
     * here but 1 there; with no record or no selection it yields 1.
     */
    internal val ItineraryDataService.focusedDay: Int get () {
        var day = 1
        ItineraryListDataService.getItineraryDataById(mItineraryId)?.let { day = it.dayList.find { dayModel -> dayModel.isSelect }?.day ?: kotlin.run { 1 } }
        return day
    }

    internal val ItineraryDataService.itinerary: ItineraryDataModel?
        get() = ItineraryListDataService.getItineraryDataById(mItineraryId)

    /**
     * Sets the flag on every stop of the first day numbered day and writes the same list back
     * through the dayList setter; an unknown day changes nothing.
     */
    internal fun ItineraryDataService.updateDayListTSDExpandState(day: Int, isTsdExpand: Boolean) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        val dayList = itineraryData.dayList
        val dayModel = dayList.find { dayModel: ItineraryInfoDayDataModel ->
            dayModel.day == day
        }
        dayModel?.tsdList?.forEach { it.isTsdExpand = isTsdExpand }
        itineraryData.dayList = dayList
    }

    internal fun ItineraryDataService.updateIsAskExpertTourLikeState() {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        itineraryData.isAskExpertTourLike = ItineraryIsAskExpertTourLikeModel()
    }

    /**
     * Rewrites the flags only when the selection changes. Example: choosing day 3 while day 3 is
     * selected does nothing, and choosing a number that no day has clears every flag.
     */
    internal fun ItineraryDataService.updateDayListSelectState(day: Int) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        val dayList = itineraryData.dayList
        val currentDay = dayList.find { it.isSelect }?.day

        if (currentDay == null || currentDay != day) {
            dayList.forEach { it.isSelect = (it.day == day) }
            itineraryData.dayList = dayList
        }
    }

    /**
     * getJSONObject and getJSONArray throw JSONException when a key is missing or has the wrong
     * type, so nothing is updated in that case. mItineraryId is not used here.
     */
    internal fun ItineraryDataService.updateItineraryDataByDetailApiResponse(jsonObject: JSONObject, currentSelectDay: Int? = null) {
        val jsonTravelScheduleInfo: JSONObject = jsonObject.getJSONObject("travelScheduleInfo")
        val jsonDayList: JSONArray = jsonObject.getJSONArray("dayList")
        ItineraryListDataService.updateItineraryByJson(jsonTravelScheduleInfo, jsonDayList, currentSelectDay)
    }

    internal fun ItineraryDataService.getSelectedDayByPosition(position: Int): Int? {
        return ItineraryListDataService.getSelectedDayByPosition(mItineraryId, position)
    }

    internal fun ItineraryDataService.getTSDListByDay(day: Int): MutableList<ItineraryInfoTsdDataModel> {
        return ItineraryListDataService.getItineraryTSDListByDay(mItineraryId, day).toMutableList()
    }

    internal fun ItineraryDataService.getDayModel(day : Int) : ItineraryInfoDayDataModel? {
        return  ItineraryListDataService.getAlleRenModelByDay(mItineraryId, day)
    }


    /***
     *  Update ItineraryData object note and record time by itineraryId
     */

    internal fun ItineraryDataService.updateItineraryNote(
        updateTime: Long,
        note: String
    ) {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        itineraryData.note = note
        itineraryData.updateTime = updateTime
    }

    /***
     *  Get ItineraryData object record time by itineraryId
     */
    internal val ItineraryDataService.updateTime: Long get() {
        // Returns 0L when no itinerary has mItineraryId.
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return 0L
        return itineraryData.updateTime
    }

    /**
     * Renamed for Java callers because the updateTime property's getter already takes the JVM name
     * getUpdateTime with the same receiver.
     */
    @JvmName("getUpdateTimeValue")
    internal fun ItineraryDataService.getUpdateTime(): Long = updateTime

    /***
     *  Get ItineraryData object by itineraryId; null when no itinerary has mItineraryId
     */
    @JvmName("getItineraryCall")
    internal fun ItineraryDataService.getItinerary(): ItineraryDataModel? =
        ItineraryListDataService.getItineraryDataById(mItineraryId)

    /**
     * Looks up any id given, not the service's own mItineraryId.
     */
    internal fun getItinerary(itineraryId: String): ItineraryDataModel? =
        ItineraryListDataService.getItineraryDataById(itineraryId)

    /***
     *  Every day page of the itinerary, in list order; empty when no itinerary has mItineraryId
     */
    @JvmName("getDayListCall")
    internal fun ItineraryDataService.getDayList(): List<ItineraryInfoDayDataModel> =
        getItinerary()?.dayList ?: emptyList()

    /***
     *  Every stop (viewType 1) of the itinerary, day by day in list order
     */
    @JvmName("getAllItemTSDListCall")
    internal fun ItineraryDataService.getAllItemTSDList(): List<ItineraryInfoTsdDataModel> =
        getDayList().flatMap { day -> day.tsdList.filter { it.viewType == 1 } }

    /***
     *  The selected day's number; 1 when no day is selected
     */
    @JvmName("getFocusedDayCall")
    internal fun ItineraryDataService.getFocusedDay(): Int =
        getDayList().firstOrNull { it.isSelect && it.day > 0 }?.day ?: 1

    /**
     * True only when collaborationList has more than one entry; a missing record gives false.
     */
    internal val ItineraryDataService.isCollaboration: Boolean get () {
        return ItineraryListDataService.getItineraryDataById(mItineraryId)?.let { it.collaborationList.size > 1 }?: kotlin.run { false }
    }

    /** 若任一天含有行程項目 (viewType == 1) 則取消所有 Day 的選取狀態, 否則選取第 1 天 **/
    internal fun ItineraryDataService.releaseResource() {
        val itineraryData = ItineraryListDataService.getItineraryDataById(mItineraryId) ?: return
        // Example: if one day holds a viewType 1 stop, focusedDay is 0 and every day numbered
        // above 0 is deselected. If no day holds one, only day 1 is selected.
        val focusedDay = if (itineraryData.dayList.any { it.tsdList.any { tsd -> tsd.viewType == 1 } }) 0 else 1
        itineraryData.dayList.forEach {
            it.isSelect = (it.day == focusedDay)
        }
    }

}
