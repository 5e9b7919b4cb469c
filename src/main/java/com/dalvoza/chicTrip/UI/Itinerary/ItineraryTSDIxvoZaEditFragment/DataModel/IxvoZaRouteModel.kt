/*
 * Holds one route option as RxJava BehaviorSubjects, so each field can be read or written as a
 * plain property while other code subscribes to the matching read-only observable to follow
 * changes. Setters push values into the subjects, and getters read the current subject value,
 * falling back to the same defaults the constructor uses. Two JSON helpers fill models from
 * objects with the same keys: one writes into the receiver and returns it, and the other builds a
 * new model for each array element. Neither helper reads trafficAction, so it keeps its DRIVING
 * default unless set directly.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * IxvoZaRouteModel 類別。
 *
 * @property _poiRouteDetailId BehaviorSubject<String>
 * @property poiRouteDetailId String
 * @property poiRouteDetailIdObservable Observable<String>
 * @property _distance BehaviorSubject<Int>
 * @property distance Int
 * @property distanceObservable Observable<Int>
 * @property _duration BehaviorSubject<Int>
 * @property duration Int
 * @property durationObservable Observable<Int>
 * @property _summary BehaviorSubject<String>
 * @property summary String
 * @property summaryObservable Observable<String>
 * @property _isSelected BehaviorSubject<Boolean>
 * @property isSelected Boolean
 * @property isSelectedObservable Observable<Boolean>
 * @property _trafficAction BehaviorSubject<String>
 * @property trafficAction String
 * @property trafficActionObservable Observable<String>
 */
data class IxvoZaRouteModel(
    // 路線唯一識別碼
    private val _poiRouteDetailId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),

    // 距離
    private val _distance: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),

    // 時間
    private val _duration: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),

    // 路線摘要
    private val _summary: BehaviorSubject<String> = BehaviorSubject.createDefault(""),

    // 是否被選中
    private val _isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),

    // 路線交通動作類型
    private val _trafficAction: BehaviorSubject<String> = BehaviorSubject.createDefault(
        TrafficActionEnum.DRIVING.action
    )
) : Serializable {

    /**
     * poiRouteDetailId
     */
    val poiRouteDetailIdObservable: Observable<String> = _poiRouteDetailId.hide()

    /**
     * distance
     */
    val distanceObservable: Observable<Int> = _distance.hide()

    /**
     * duration
     */
    val durationObservable: Observable<Int> = _duration.hide()

    /**
     * summary
     */
    val summaryObservable: Observable<String> = _summary.hide()

    /**
     * isSelected
     */
    val isSelectedObservable: Observable<Boolean> = _isSelected.hide()

    /**
     * trafficAction
     */
    val trafficActionObservable: Observable<String> = _trafficAction.hide()

    /**
     * distance property
     */
    var distance: Int
        get() = _distance.value ?: 0
        set(value) {
            // Each set emits the value to current distanceObservable subscribers, and the getter
            // then returns it; setting an unchanged value still emits again.
            _distance.onNext(value)
        }

    /**
     * duration property
     */
    var duration: Int
        get() = _duration.value ?: 0
        set(value) {
            // Works like distance: the value is emitted to durationObservable subscribers and kept
            // as the getter's current value.
            _duration.onNext(value)
        }

    /**
     * poiRouteDetailId property
     */
    var poiRouteDetailId: String
        get() = _poiRouteDetailId.value ?: ""
        set(value) {
            // A new id is emitted to poiRouteDetailIdObservable subscribers at once, even if it
            // equals the previous id.
            _poiRouteDetailId.onNext(value)
        }

    /**
     * summary property
     */
    var summary: String
        get() = _summary.value ?: ""
        set(value) {
            _summary.onNext(value)
        }

    /**
     * trafficAction property
     */
    var trafficAction: String
        get() = _trafficAction.value ?: TrafficActionEnum.DRIVING.action
        set(value) {
            // Only this setter changes trafficAction, because neither JSON helper assigns it.
            _trafficAction.onNext(value)
        }

    /**
     * isSelected property
     */
    var isSelected: Boolean
        get() = _isSelected.value ?: false
        set(value) {
            // Setting isSelected notifies isSelectedObservable subscribers, including when the
            // flag is set to its current value.
            _isSelected.onNext(value)
        }

    /**
     * 從物件建立 instance
     *
     * @param jsonObject JSONObject
     */
    fun getModelByJsonObject(jsonObject: JSONObject): IxvoZaRouteModel {
        val poiRouteDetailId = JsonObjectService.getString(jsonObject, "poiRouteDetailId")
        val distance = JsonObjectService.getInt(jsonObject, "distance")
        val duration = JsonObjectService.getInt(jsonObject, "duration")
        val summary = JsonObjectService.getString(jsonObject, "summary")
        val isSelected = JsonObjectService.getBool(jsonObject, "isSelected")

        // apply changes and returns this same instance rather than a copy, so subscribers of this
        // model receive the five values in the order assigned below, while trafficAction keeps its
        // current value.
        return this.apply {
            this.poiRouteDetailId = poiRouteDetailId
            this.distance = distance
            this.duration = duration
            this.summary = summary
            this.isSelected = isSelected
        }
    }

    /**
     * 從陣列建立 list
     *
     * @param jsonArray JSONArray
     */
    fun getModelListByJsonArray(jsonArray: JSONArray): List<IxvoZaRouteModel> {
        // Unlike getModelByJsonObject, this leaves the receiver unchanged, so any instance can
        // call it, for example IxvoZaRouteModel().getModelListByJsonArray(array).
        val list = ArrayList<IxvoZaRouteModel>()

        // An empty array yields an empty list; getJSONObject throws JSONException when an element
        // is not a JSON object, and no list is returned.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            val poiRouteDetailId = JsonObjectService.getString(jsonObject, "poiRouteDetailId")
            val distance = JsonObjectService.getInt(jsonObject, "distance")
            val duration = JsonObjectService.getInt(jsonObject, "duration")
            val summary = JsonObjectService.getString(jsonObject, "summary")
            val isSelected = JsonObjectService.getBool(jsonObject, "isSelected")

            list.add(
                IxvoZaRouteModel().apply {
                    this.poiRouteDetailId = poiRouteDetailId
                    this.distance = distance
                    this.duration = duration
                    this.summary = summary
                    this.isSelected = isSelected
                }
            )
        }

        // The list keeps the array's order, for example array index 2 becomes list index 2.
        return list
    }
}
