package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * 行程的一天（或第 0 天的總覽頁）：日期、交通方式與當天的景點列表
 */
data class ItineraryInfoDayDataModel(
    private val _pageType: BehaviorSubject<String> = BehaviorSubject.createDefault(MyTravelPageEnum.DAY_VIEW.toString()),
    val pageTypeObservable: Observable<String> = _pageType.hide(),
    private val _isSelect: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isSelectObservable: Observable<Boolean> = _isSelect.hide(),
    private val _dayName: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val dayNameObservable: Observable<String> = _dayName.hide(),
    private val _day: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val dayObservable: Observable<Int> = _day.hide(),
    private val _dayByDate: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val dayByDateObservable: Observable<String> = _dayByDate.hide(),
    private val _trafficType: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val trafficTypeObservable: Observable<String> = _trafficType.hide(),
    private val _tsdList: BehaviorSubject<MutableList<ItineraryInfoTsdDataModel>> = BehaviorSubject.createDefault(mutableListOf()),
    val tsdListObservable: Observable<MutableList<ItineraryInfoTsdDataModel>> = _tsdList.hide(),
) {
    var pageType: String get() = _pageType.value ?: MyTravelPageEnum.DAY_VIEW.toString(); set(v) { _pageType.onNext(v) }
    var isSelect: Boolean get() = _isSelect.value ?: false; set(v) { _isSelect.onNext(v) }
    var dayName: String get() = _dayName.value ?: ""; set(v) { _dayName.onNext(v) }
    var day: Int get() = _day.value ?: 0; set(v) { _day.onNext(v) }
    var dayByDate: String get() = _dayByDate.value ?: ""; set(v) { _dayByDate.onNext(v) }
    var trafficType: String get() = _trafficType.value ?: ""; set(v) { _trafficType.onNext(v) }
    var tsdList: MutableList<ItineraryInfoTsdDataModel> get() = _tsdList.value ?: mutableListOf(); set(v) { _tsdList.onNext(v) }

    /**
     * Builds a new day from its JSON; timestamp (seconds) is the day's date, which the stops
     * also carry.
     */
    fun setJsonToModel(jsonObject: JSONObject, timestamp: Long): ItineraryInfoDayDataModel {
        return ItineraryInfoDayDataModel().apply {
            pageType = MyTravelPageEnum.DAY_VIEW.toString()
            day = JsonObjectService.getInt(jsonObject, "day")
            dayName = JsonObjectService.getString(jsonObject, "dayName")
            trafficType = JsonObjectService.getString(jsonObject, "trafficType")
            dayByDate = FunctionService.timeStampToDateTimeString(timestamp * 1000, "MM/dd")
            val tsdListArr = JsonObjectService.getJsonArray(jsonObject, "tsdList")
            for (i in 0 until tsdListArr.length()) {
                tsdList.add(ItineraryInfoTsdDataModel().setJsonToModel(tsdListArr.getJSONObject(i), day, dayByDate, i))
            }
        }
    }
}
