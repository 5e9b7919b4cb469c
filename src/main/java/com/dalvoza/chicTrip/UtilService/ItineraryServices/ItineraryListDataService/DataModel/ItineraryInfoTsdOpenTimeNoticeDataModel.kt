/*
 * Carries a time string and a description in BehaviorSubjects that start empty, with hidden
 * observables for subscribers and plain properties for reads and writes. setJsonToModel reads both
 * fields from a JSON object, emits them on this instance and returns it, so the call can be
 * chained.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

data class ItineraryInfoTsdOpenTimeNoticeDataModel(
    private val _time : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val timeObservable : Observable<String> = _time.hide(),
    private val _description : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val descriptionObservable : Observable<String> = _description.hide()
) {
    var description : String get() = _description.value ?: ""; set(v){ _description.onNext(v) }
    var time : String get() = _time.value ?: ""; set(v){ _time.onNext(v) }

    fun setJsonToModel(jsonObject: JSONObject):ItineraryInfoTsdOpenTimeNoticeDataModel{
        val time = JsonObjectService.getString( jsonObject, "time")
        val description = JsonObjectService.getString( jsonObject, "description")
        // Time is emitted before description, and each setter pushes a value even when it equals
        // the current one.
        this.time = time
        this.description = description
        return this
    }
}
