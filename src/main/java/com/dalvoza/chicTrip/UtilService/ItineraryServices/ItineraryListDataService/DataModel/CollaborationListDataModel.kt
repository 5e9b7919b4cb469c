/*
 * Holds one collaborating member's id and photo URL, each in a BehaviorSubject that starts empty
 * and replays its latest value. Subscribers use the hidden read-only observables, while other code
 * reads or writes the plain properties. Values come from a JSON object through setJsonToModel.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

data class CollaborationListDataModel(
    private  val _memberId : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val memberIdObservable : Observable<String> = _memberId.hide(),
    private val _memberPhotoUrl : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val memberPhotoUrlObservable : Observable<String> = _memberPhotoUrl.hide(),
){
    var memberId : String get() = _memberId.value ?: ""; set(v) { _memberId.onNext(v) }
    var memberPhotoUrl : String get() = _memberPhotoUrl.value ?: ""; set(v) { _memberPhotoUrl.onNext(v) }

    /**
     * Builds and returns a fresh instance instead of filling this one, so the receiver's subjects
     * and subscribers see no change.
     */
    fun setJsonToModel(json:JSONObject):CollaborationListDataModel{
        val collaborationList = CollaborationListDataModel()
        collaborationList.memberId = JsonObjectService.getString(json,"memberId")
        collaborationList.memberPhotoUrl = JsonObjectService.getString(json,"memberPhotoUrl")
        return collaborationList
    }
}
