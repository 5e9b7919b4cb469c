package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * One page of the itinerary detail: the Overview (pageType OVER_VIEW, day 0) or a day with its stops, in the
 * BehaviorSubject style of the other itinerary data models.
 */
data class ItineraryInfoDayDataModel(
    private val _pageType : BehaviorSubject<String> = BehaviorSubject.createDefault(MyTravelPageEnum.DAY_VIEW.toString()),
    val pageTypeObservable : Observable<String> = _pageType.hide(),
    private val _isSelect : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isSelectObservable : Observable<Boolean> = _isSelect.hide(),
    private val _dayName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val dayNameObservable : Observable<String> = _dayName.hide(),
    private val _day : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val dayObservable : Observable<Int> = _day.hide(),
    private val _dayByDate : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val dayByDateObservable : Observable<String> = _dayByDate.hide(),
    private val _trafficType : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val trafficTypeObservable : Observable<String> = _trafficType.hide(),
    private val _tsdList : BehaviorSubject<MutableList<ItineraryInfoTsdDataModel>> = BehaviorSubject.createDefault(mutableListOf()),
    val tsdListObservable : Observable<MutableList<ItineraryInfoTsdDataModel>> = _tsdList.hide()
) {
    var pageType : String get() = _pageType.value ?: MyTravelPageEnum.DAY_VIEW.toString(); set(v){ _pageType.onNext(v) }
    var isSelect : Boolean get() = _isSelect.value ?: false; set(v){ _isSelect.onNext(v) }
    var dayName : String get() = _dayName.value ?: ""; set(v){ _dayName.onNext(v) }
    var day : Int get() = _day.value ?: 0; set(v){ _day.onNext(v) }
    var dayByDate : String get() = _dayByDate.value ?: ""; set(v){ _dayByDate.onNext(v) }
    var trafficType : String get() = _trafficType.value ?: ""; set(v){ _trafficType.onNext(v) }
    var tsdList : MutableList<ItineraryInfoTsdDataModel> get() = _tsdList.value ?: mutableListOf(); set(v){ _tsdList.onNext(v) }

    /**
     * Updates this instance in place from one dayList entry and returns it. dateSeconds is the day's date in
     * epoch seconds (ItineraryDataModel passes startDate + (i * 86400)); each stop gets the day, its
     * place among the day's stops as tsdSort (0 for the first: the cards show tsdSort + 1, and the day's
     * first stop, tsdSort 0, has no arrival leg) and the day's date. The day's header row (viewType 0),
     * which the list opens with, is not counted.
     */
    fun setJsonToModel(jsonObject: JSONObject, dateSeconds: Long): ItineraryInfoDayDataModel {
        day = JsonObjectService.getInt(jsonObject, "day")
        dayName = "Day $day"
        trafficType = JsonObjectService.getString(jsonObject, "trafficType")
        dayByDate = FunctionService.timeStampToDateWhichDayString(dateSeconds * 1000, "MM/dd EEEE")
        val tsdArr = JsonObjectService.getJsonArray(jsonObject, "tsdList")
        val list = mutableListOf<ItineraryInfoTsdDataModel>()
        for (i in 0 until tsdArr.length()) {
            list.add(ItineraryInfoTsdDataModel().setJsonToModel(tsdArr.getJSONObject(i)).also {
                it.day = day
                it.tsdSort = list.count { stop -> stop.viewType == 1 }
                it.dayByDate = dayByDate
            })
        }
        tsdList = list
        return this
    }
}
