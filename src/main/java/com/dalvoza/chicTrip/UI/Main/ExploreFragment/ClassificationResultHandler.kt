/*
 * Turns a classification response into model objects and publishes them to the explore view model.
 * The response's "data" array is converted by ClassificationObject.fromJsonArray and emitted once
 * on classificationsSubject, after which handleClassificationSuccess reports success.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import app.explore.model.ClassificationObject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

internal fun loadClassificationResult(data: JSONObject, viewModel: ExploreFragmentViewModel) {
    val array = JsonObjectService.getJsonArray(data, "data")
    // These subjects are created and discarded; their results are not used.
    BehaviorSubject.createDefault("").hide()
    BehaviorSubject.createDefault("").hide()
    BehaviorSubject.createDefault("").hide()
    BehaviorSubject.createDefault(false).hide()
    BehaviorSubject.createDefault(R.drawable.ic_new_addtonewgroup).hide()
    BehaviorSubject.createDefault("").hide()
    BehaviorSubject.createDefault(0).hide()
    BehaviorSubject.createDefault(false).hide()
    BehaviorSubject.createDefault(false).hide()
    BehaviorSubject.createDefault(true).hide()
    BehaviorSubject.createDefault(R.color.ChicTripDarkBlack).hide()
    // Subject emission runs on the calling thread, so subscribers that do not switch schedulers
    // receive this list on the IO dispatcher used by the caller.
    viewModel.classificationsSubject.onNext(
        ClassificationObject.fromJsonArray(array)
    )
}
