/*
 * Holds the app's itinerary list in an RxJava BehaviorSubject and offers functions that rebuild,
 * patch or query it. Most mutators read the subject's current value, make a shallow copy of the
 * list, change that copy or the models inside it, and emit the copy with onNext, so subscribers
 * get a fresh list instance. Models are shared between the old and new lists, so in-place field
 * changes also show in lists already delivered. Queries read the latest value directly and return
 * either live models or copied lists. A separate boolean flag is only stored and read back.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.MyTravelPageEnum
import app.ui.itinerary3.ItineraryDestinationObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

/**
 * 行程列表資料服務單例，負責管理所有 Itinerary 狀態與資料更新
 *
 * 提供行程與 TSD 資料存取、JSON 更新等功能。
 */
internal object ItineraryListDataService {

    /**
     * Starts with an empty list, so a new subscriber immediately receives either that empty list
     * or the latest emitted one; callers still guard the value with an empty-list fallback.
     */
    val _mItineraryListData = BehaviorSubject.createDefault(mutableListOf<ItineraryDataModel>())
    /**
     * hide() wraps the subject so that subscribers of this observable cannot cast it back and push
     * values themselves.
     */
    val mItineraryListDataObservable = _mItineraryListData.hide()
    private var isShowAsyncItinerary = false

    // ───── 行程存取 & 更新 ─────

    /**
     * 設定所有行程資料
     */
     internal fun setItineraryList(jsonArray: JSONArray, dayListJsonArray: JSONArray) {
        // A brand-new list is built instead of copying the stored one, so itineraries missing from
        // jsonArray are dropped from the emitted list.
        val itineraryListDataModel = mutableListOf<ItineraryDataModel>()
        val stored = _mItineraryListData.value.orEmpty()
        for (i in 0 until jsonArray.length()) {
            val itineraryDataJson = jsonArray.getJSONObject(i)
            itineraryListDataModel.add(
                ItineraryDataModel().setJsonToModel(itineraryDataJson, dayListJsonArray).also { model ->
                    // A list without days keeps those already loaded of an itinerary unchanged since
                    // (same updateTime), as updateItineraryByJson does, so a list that finds the
                    // itinerary unchanged does not lose the days it shows.
                    stored.find { it.id == model.id && it.updateTime == model.updateTime && model.dayList.isEmpty() }
                        ?.let { model.dayList = it.dayList }
                }
            )
        }
        // Emits even when jsonArray is empty, which replaces the stored list with an empty one.
        _mItineraryListData.onNext(itineraryListDataModel)

    }

    /**
     * 新增單一行程
     */
     internal fun insertItineraryData(jsonObject: JSONObject, dayListJsonArray: JSONArray) {
        // This appends to a copy of the list the subject holds and emits that copy.
        val currentItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        currentItineraryList.add(
            ItineraryDataModel().setJsonToModel(jsonObject, dayListJsonArray)
        )
        _mItineraryListData.onNext(currentItineraryList)

    }

    /**
     * 刪除指定行程
     */
     internal fun removeItineraryById(id: String) {
        // Only the first entry with this id is removed, and the list is emitted even when no entry
        // matches.
        val currentItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val removeItinerary = currentItineraryList.find { it.id == id }
        if (removeItinerary != null) {
            currentItineraryList.remove(removeItinerary)
        }
        _mItineraryListData.onNext(currentItineraryList)

    }


    /**
     * 根據 JSON 更新指定行程
     */
     internal fun updateItineraryByJson(
        jsonObject: JSONObject,
        dayListJson: JSONArray,
        currentSelectDay: Int? = null
    ) {
        // The parsed model fully replaces the stored one at the same index, except for the
        // collaboration and day fields restored below.
        val updateItineraryDataModel = ItineraryDataModel().setJsonToModel(jsonObject, dayListJson, true)
        val currentItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val updateItineraryIndex = currentItineraryList.indexOfFirst { it.id == updateItineraryDataModel.id }
        if (updateItineraryIndex != -1) {
            // ⬇ 更新行程 dayList（必要時）
            if (updateItineraryDataModel.collaborationList.size < 2) {
                // A parsed collaboration list with 0 or 1 entries is replaced by the stored one; 2
                // or more entries are kept as parsed.
                updateItineraryDataModel.collaborationList = currentItineraryList[updateItineraryIndex].collaborationList
            }

            if (updateItineraryDataModel.dayList.isEmpty()) {
                // When the day list is borrowed from the stored model, the isSelect changes below
                // alter those same day objects, including in the list emitted earlier.
                updateItineraryDataModel.dayList = currentItineraryList[updateItineraryIndex].dayList
            }

            if (currentSelectDay != null) {
                // 如有指定用戶當前選擇天數，優先選它
                updateItineraryDataModel.dayList.forEach {
                    // Exactly the days whose number equals currentSelectDay become selected; if no
                    // day matches, none are selected.
                    it.isSelect = (it.day == currentSelectDay)
                }
            } else {
                // 沒有任何 viewType=1 的 TSD 時預設選 day1，否則選 day 0
                var selectDay1 = true
                updateItineraryDataModel.dayList.forEach {
                    // return@forEach only ends this lambda call, so the loop visits every day, but
                    // once the flag is false nothing sets it back. Example: days 0, 1, 2 where day
                    // 2 has a TSD with viewType 1 gives selectDay1 = false, so day 0 is selected
                    // below.
                    if (it.tsdList.any { tsd -> tsd.viewType == 1 }) {
                        selectDay1 = false
                        return@forEach
                    }
                }
                updateItineraryDataModel.dayList.forEach {
                    // With no viewType 1 TSD anywhere, day 1 is selected; an itinerary that has no
                    // day 1 ends up with no selected day.
                    it.isSelect = (it.day == if (selectDay1) 1 else 0)
                }
            }
            // ⬇ 同步更新 destination
            updateItineraryDataModel.destinationList = updateItineraryDataModel.destinationList
            currentItineraryList[updateItineraryIndex] = updateItineraryDataModel
            _mItineraryListData.onNext(currentItineraryList)

        } else {
            // An unknown id falls back to appending, which parses the JSON again without the third
            // argument passed above.
            insertItineraryData(jsonObject, dayListJson)
        }
    }

    /**
     * 透過 API 返回的 JSON 更新行程部分欄位
     */
     internal fun updateItineraryByGetUpdateTravelScheduleInfoApi(
        itineraryId: String,
        jsonObject: JSONObject
    ) {
        // Every field is read before the itinerary is looked up, so the parsing runs even when the
        // id is not stored.
        val coverMediaId = JsonObjectService.getString(jsonObject, "coverMediaId")
        val coverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
        val name = JsonObjectService.getString(jsonObject, "name")
        val startDate = JsonObjectService.getString(jsonObject, "startDate")
        val endDate = JsonObjectService.getString(jsonObject, "endDate")
        val trafficType = JsonObjectService.getString(jsonObject, "trafficType")
        val createTime = JsonObjectService.getLong(jsonObject, "createTime")
        val updateTime = JsonObjectService.getLong(jsonObject, "updateTime")
        val totalDay = JsonObjectService.getInt(jsonObject, "totalDay")
        val destinationListJson =
            JsonObjectService.getJsonArray(jsonObject, "destinationList")
        val locationNameList = mutableListOf<ItineraryDestinationObject>()
        for (i in 0 until destinationListJson.length()) {
            val destinationJson = destinationListJson.getJSONObject(i)
            val locationName = JsonObjectService.getString(destinationJson, "locationName")
            val locationKey = JsonObjectService.getString(destinationJson, "locationKey")

            // Each destination keeps only its locationName and locationKey.
            locationNameList.add(ItineraryDestinationObject().apply {
                setName(locationName)
                setLocationKey(locationKey)
            })
        }

        val myTravelList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val findIndex = myTravelList.indexOfFirst { it.id == itineraryId }
        // The stored model is changed in place; nothing is emitted when the id is not found.
        if (findIndex != -1) {
            myTravelList[findIndex].coverMediaId = coverMediaId
            myTravelList[findIndex].coverUrl = coverUrl
            myTravelList[findIndex].name = name
            myTravelList[findIndex].startDate = startDate
            myTravelList[findIndex].endDate = endDate
            myTravelList[findIndex].trafficType = trafficType
            myTravelList[findIndex].createTime = createTime
            myTravelList[findIndex].updateTime = updateTime
            myTravelList[findIndex].totalDay = totalDay
            myTravelList[findIndex].destinationList = locationNameList.toMutableList()
            _mItineraryListData.onNext(myTravelList)
        }
    }

    /**
     * 以傳入行程的更新時間更新指定行程
     */
     internal fun launchUpdateItinerary(itineraryId: String, itinerary: ItineraryDataModel) {
        val currentItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val currentItineraryIndex = currentItineraryList.indexOfFirst { it.id == itineraryId }
        if (currentItineraryIndex == -1) {
            return
        }
        // Only updateTime is copied from the passed model; its other fields are ignored.
        currentItineraryList[currentItineraryIndex].updateTime = itinerary.updateTime
        _mItineraryListData.onNext(currentItineraryList)
    }

    /**
     * 更新指定行程的時間戳
     */
     internal fun updateItineraryUpdateTimeById(itineraryId: String, updateTime: Long) {
        val currentItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val currentItineraryIndex = currentItineraryList.indexOfFirst { it.id == itineraryId }
        if (currentItineraryIndex == -1) {
            return
        }
        val currentItinerary = currentItineraryList[currentItineraryIndex]
        // Has the same effect as updateUpdateTimeForTravelId, which takes the same arguments in
        // the opposite order.
        currentItinerary.updateTime = updateTime
        _mItineraryListData.onNext(currentItineraryList)

    }

    /**
     * 清空所有行程資料
     */
     internal fun removeItineraryList() {
        val itineraryListData = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        // Emits an empty list but leaves the async-itinerary flag as it is.
        itineraryListData.clear()
        _mItineraryListData.onNext(itineraryListData)
    }

    // ───── 行程單獨欄位更新 ─────

    /**
     * 更新行程備註
     */
     internal fun updateTravelNote(note: String, travelId: String) {
        val itineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val itineraryIndex = itineraryList.indexOfFirst { it.id == travelId }
        if (itineraryIndex != -1) {
            val itineraryInfo = itineraryList[itineraryIndex]
            // The note is set on the shared model object, then the copied list is emitted so
            // observers are notified.
            itineraryInfo.note = note
            _mItineraryListData.onNext(itineraryList)
        }
    }

    /**
     * 更新指定行程的更新時間
     */
     internal fun updateUpdateTimeForTravelId(updateTime: Long, travelId: String) {
        val itineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val itineraryIndex = itineraryList.indexOfFirst { it.id == travelId }
        if (itineraryIndex != -1) {
            val itineraryInfo = itineraryList[itineraryIndex]
            itineraryInfo.updateTime = updateTime
            _mItineraryListData.onNext(itineraryList)
        }
    }

    // ───── 出遊天數 / TSD 節點查詢與更新 ─────

    /**
     * 取得某行程所有天數資料
     */
     internal fun getDayListData(id: String): List<ItineraryInfoDayDataModel> {
        val getItineraryModel = getItineraryDataById(id)
        // Only days whose pageType is DAY_VIEW are returned, as a new list; an unknown id gives an
        // empty list.
        return getItineraryModel?.dayList?.filter {
            it.pageType == MyTravelPageEnum.DAY_VIEW.toString()
        }?.toMutableList() ?: mutableListOf()

    }

    /**
     * 依天取得某行程的所有 TSD 資料
     */
     internal fun getItineraryTSDListByDay(id: String, day: Int): List<ItineraryInfoTsdDataModel> {
        val getItineraryModel = getItineraryDataById(id)
        // Takes the first DAY_VIEW entry with this day number and returns a copy of its TSD list,
        // so adding or removing items in the result does not affect the stored data.
        return getItineraryModel?.dayList?.find {
            it.day == day && it.pageType == MyTravelPageEnum.DAY_VIEW.toString()
        }?.tsdList?.toMutableList() ?: mutableListOf()
    }

    /**
     * 取得某個 TSD 資料
     */
     internal fun getTsdData(
        travelId: String, day: Int, tsdId: String
    ): ItineraryInfoTsdDataModel? {
        val getTour = getItineraryDataById(travelId) ?: return null
        // Unlike the DAY_VIEW lookups, this matches the first day entry with that number whatever
        // its pageType. The returned TSD is the live object, so editing it changes the stored data
        // without any emission.
        return getTour.dayList.find {
            it.day == day
        }?.tsdList?.find { it.tsdId == tsdId }
    }

    /**
     * 刪除某個 TSD 資料
     */
     internal fun removeTsdData(tsdId: String, travelId: String, day: Int) {
        val getItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        // A missing itinerary or day returns without emitting; a missing TSD still emits the
        // unchanged list.
        val getTour = getItineraryList.find { it.id == travelId } ?: return
        val getTourDay = getTour.dayList.find {
            it.day == day
        } ?: return
        val removeTsdDataIndex = getTourDay.tsdList.indexOfFirst { it.tsdId == tsdId }
        if (removeTsdDataIndex != -1) {
            // The TSD list of the shared day object is changed in place, so earlier emitted lists
            // lose the item as well.
            getTourDay.tsdList.removeAt(removeTsdDataIndex)
        }
        _mItineraryListData.onNext(getItineraryList)

    }

    /**
     * 更新某個 TSD 的備註
     */
     internal fun updateTsdNote(note: String, travelId: String, tsdId: String) {
        val itineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val itineraryIndex = itineraryList.indexOfFirst { it.id == travelId }
        if (itineraryIndex != -1) {
            val itineraryInfo = itineraryList[itineraryIndex]
            // Every day is searched, and in each day the first TSD with this id gets the note. A
            // TSD id present in several days is updated in all of them.
            itineraryInfo.dayList.forEach {
                val tsdInfo = it.tsdList.find { tsdData -> tsdData.tsdId == tsdId }
                if (tsdInfo != null) {
                    tsdInfo.tsdNote = note
                }
            }
            _mItineraryListData.onNext(itineraryList)

        }
    }

    // ───── 查詢工具方法 ─────

    /**
     * 根據行程 ID 取得單一行程資料
     */
     internal fun getItineraryDataById(id: String): ItineraryDataModel? {
        // Reads the latest value without copying, so the result is the live model; with duplicate
        // ids the first one wins.
        return _mItineraryListData.value?.find { it.id == id }
    }

    /**
     * 取得某一天的資料
     */
     internal fun getAlleRenModelByDay(
        id: String, day: Int
    ): ItineraryInfoDayDataModel? {
        val getItineraryModel = getItineraryDataById(id) ?: return null
        // Same match as getItineraryTSDListByDay, but returns the day model itself rather than a
        // copy of its TSDs.
        val getAlleRenModel = getItineraryModel.dayList?.find {
            it.day == day &&  it.pageType == MyTravelPageEnum.DAY_VIEW.toString()
        } ?: return null
        return getAlleRenModel
    }

    /**
     * 根據 UI 清單位置取得實際天數
     */
     internal fun getSelectedDayByPosition(
        travelId: String, position: Int
    ): Int? {
        val getItineraryList = (_mItineraryListData.value ?: mutableListOf()).toMutableList()
        val getTourDayTmpIndex = getItineraryList.indexOfFirst { it.id == travelId }
        if (getTourDayTmpIndex == -1) {
            return null
        }
        val getTourDayTmp = getItineraryList[getTourDayTmpIndex]
        val realDay = try {
            // position indexes the whole day list, including non-DAY_VIEW entries. Example: days
            // [0, 1, 2] with position 1 gives 1, and position 5 falls into the catch and returns
            // null.
            getTourDayTmp.dayList[position].day
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        return realDay
    }

    // ───── Getter & Setter ─────

    internal fun get_mItineraryListData(): BehaviorSubject<MutableList<ItineraryDataModel>> = _mItineraryListData
    internal fun getMItineraryListDataObservable(): Observable<MutableList<ItineraryDataModel>> = mItineraryListDataObservable
    /**
     * Plain stored flag; none of the list functions read or change it.
     */
    internal fun getIsShowAsyncItineraryState(): Boolean { return isShowAsyncItinerary }
    internal fun updateIsShowAsyncItineraryState(isShow: Boolean) { isShowAsyncItinerary = isShow }


}
