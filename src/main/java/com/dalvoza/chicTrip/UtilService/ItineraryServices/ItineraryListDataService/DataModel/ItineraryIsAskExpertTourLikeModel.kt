/*
 * Keeps three expert-tour fields (schedule id, expert name, photo URL) in BehaviorSubjects that
 * start as empty strings. Each field has a read-only observable for subscribers and a plain
 * property that reads the current value and pushes writes. setJsonToModel fills all three from a
 * JSONObject and returns the same instance, so it can be chained.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

data class ItineraryIsAskExpertTourLikeModel(
    private val _expertTourTravelScheduleId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val expertTourTravelScheduleIdObservable: Observable<String> = _expertTourTravelScheduleId.hide(),

    private val _expertName: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val expertNameObservable: Observable<String> = _expertName.hide(),

    private val _expertPhotoUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val expertPhotoUrlObservable: Observable<String> = _expertPhotoUrl.hide()
) {
    /**
     * The getter falls back to an empty string if the subject holds no value. Every set emits to
     * subscribers, even when the new value equals the old one.
     */
    var expertTourTravelScheduleId: String
        get() = _expertTourTravelScheduleId.value ?: ""
        set(value) = _expertTourTravelScheduleId.onNext(value)

    var expertName: String
        get() = _expertName.value ?: ""
        set(value) = _expertName.onNext(value)

    var expertPhotoUrl: String
        get() = _expertPhotoUrl.value ?: ""
        set(value) = _expertPhotoUrl.onNext(value)

    /**
     * Reads all three keys first, then assigns them in order, so subscribers see the schedule id
     * change first and the photo URL last.
     */
    fun setJsonToModel(jsonObject: JSONObject): ItineraryIsAskExpertTourLikeModel {
        val expertTourTravelScheduleId = JsonObjectService.getString(jsonObject,"expertTourTravelScheduleId")
        val expertName = JsonObjectService.getString(jsonObject,"expertName")
        val expertPhotoUrl = JsonObjectService.getString(jsonObject,"expertPhotoUrl")
        this.expertTourTravelScheduleId = expertTourTravelScheduleId
        this.expertName = expertName
        this.expertPhotoUrl = expertPhotoUrl
        return this
    }
}
