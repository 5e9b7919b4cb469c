/*
 * Keeps a minimum and a maximum count, starting at 4 and 40, in BehaviorSubjects, so observers get
 * the current limit and every later change. setJsonToModel overwrites both in place from a JSON
 * object.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

data class ItineraryBaseSortTsdLimitCountModel(
    private val _minCount : BehaviorSubject<Int> = BehaviorSubject.createDefault(4),
    val minCountObservable : Observable<Int> = _minCount.hide(),
    private val _maxCount : BehaviorSubject<Int> = BehaviorSubject.createDefault(40),
    val maxCountObservable : Observable<Int> = _maxCount.hide(),
) {
    /**
     * The fallbacks match the subjects' initial values and apply only if a subject holds no value.
     */
    var maxCount : Int get() = _maxCount.value ?: 40; set(v){ _maxCount.onNext(v) }
    var minCount : Int get() = _minCount.value ?: 4; set(v){ _minCount.onNext(v) }

    fun setJsonToModel(jsonObject: JSONObject) : ItineraryBaseSortTsdLimitCountModel{
        val min = JsonObjectService.getInt(jsonObject,"minCount")
        val max = JsonObjectService.getInt(jsonObject,"maxCount")
        // The minimum is pushed before the maximum, so a subscriber to both can briefly see the
        // new minimum with the old maximum.
        this.minCount = min
        this.maxCount = max
        return this
    }
}
