/*
 * Holds one transit route option, with its id, distance, duration, fare, selection flag, traffic
 * action and line list, and builds such routes from a JSON array. Each value lives in a
 * BehaviorSubject. The public var properties read the subject's current value and write by
 * emitting a new one. The matching hidden observables let UI code watch the same values change.
 * Parsing creates fresh models and fills them through those setters, so each parsed field is
 * emitted once to any subscriber.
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
 * Every constructor parameter is seeded with a default: an empty string, 0, false, the DRIVING
 * action, or an empty list. New subscribers therefore receive a value at once, and a freshly built
 * model holds these defaults until it is parsed.
 */
data class IxvoZaTransitRouteModel(
    private val _poiRouteDetailId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    private val _distance: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    private val _duration: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),

    private val _fareValue: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    private val _fareCurrency: BehaviorSubject<String> = BehaviorSubject.createDefault(""),

    private val _isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    private val _trafficAction: BehaviorSubject<String> = BehaviorSubject.createDefault(
        TrafficActionEnum.DRIVING.action
    ),

    private val _line: BehaviorSubject<List<IxvoZaTransitLineModel>> = BehaviorSubject.createDefault(
        mutableListOf()
    )
) : Serializable {

    /**
     * hide() gives callers a read-only stream, so values can only be pushed through the setters
     * below.
     */
    val poiRouteDetailIdObservable: Observable<String> = _poiRouteDetailId.hide()
    val distanceObservable: Observable<Int> = _distance.hide()
    val fareValueObservable: Observable<Int> = _fareValue.hide()
    val durationObservable: Observable<Int> = _duration.hide()

    val fareCurrencyObservable: Observable<String> = _fareCurrency.hide()

    val isSelectedObservable: Observable<Boolean> = _isSelected.hide()
    val trafficActionObservable: Observable<String> = _trafficAction.hide()
    val lineObservable: Observable<List<IxvoZaTransitLineModel>> = _line.hide()

    /**
     * Every setter emits even when the value is unchanged, so a subscriber may see the same value
     * twice in a row.
     */
    var poiRouteDetailId: String get() = _poiRouteDetailId.value ?: ""
        set(value) = _poiRouteDetailId.onNext(value)

    var distance: Int get() = _distance.value ?: 0
        set(value) = _distance.onNext(value)

    var duration: Int get() = _duration.value ?: 0
        set(value) = _duration.onNext(value)

    var fareValue: Int get() = _fareValue.value ?: 0
        set(value) = _fareValue.onNext(value)

    var fareCurrency: String get() = _fareCurrency.value ?: ""
        set(value) = _fareCurrency.onNext(value)

    var isSelected: Boolean get() = _isSelected.value ?: false
        set(value) = _isSelected.onNext(value)

    var trafficAction: String get() = _trafficAction.value ?: TrafficActionEnum.DRIVING.action
        set(value) = _trafficAction.onNext(value)

    var line: List<IxvoZaTransitLineModel> get() = _line.value ?: mutableListOf()
        set(value) = _line.onNext(value)

    /**
     * Does not read or change this instance. It returns a new list with one new model per array
     * element, in array order, so an empty array gives an empty list.
     */
    fun getModelListByJsonArray(jsonArray: JSONArray): MutableList<IxvoZaTransitRouteModel> {

        // Fields are assigned in a fixed order: id, distance, duration, isSelected, fare currency
        // and value, then line. A subscriber watching several streams sees them update in that
        // order.
        fun IxvoZaTransitRouteModel.setModelByJsonObject(jsonObject: JSONObject) {
            this.poiRouteDetailId = JsonObjectService.getString(jsonObject, "poiRouteDetailId")
            this.distance = JsonObjectService.getInt(jsonObject, "distance")
            this.duration = JsonObjectService.getInt(jsonObject, "duration")
            this.isSelected = JsonObjectService.getBool(jsonObject, "isSelected")

            // Currency and value are both read from the nested "fare" object, not from the route
            // object itself.
            JsonObjectService.getJsonObject(jsonObject, "fare").let { fareJson ->
                this.fareCurrency = JsonObjectService.getString(fareJson, "currency")
                this.fareValue = JsonObjectService.getInt(fareJson, "value")
            }

            // The line list is parsed by IxvoZaTransitLineModel and replaces the whole list
            // in one emission.
            this.line = IxvoZaTransitLineModel.fromJsonArray(
                JsonObjectService.getJsonArray(jsonObject, "lineList")
            )
        }


        val resultList = mutableListOf<IxvoZaTransitRouteModel>()
        for (index in 0 until jsonArray.length()) {
            val model = IxvoZaTransitRouteModel()
            // getJSONObject throws JSONException if an element is not an object, and that ends the
            // whole parse.
            model.setModelByJsonObject(jsonArray.getJSONObject(index))
            resultList.add(model)
        }

        return resultList
    }

}
