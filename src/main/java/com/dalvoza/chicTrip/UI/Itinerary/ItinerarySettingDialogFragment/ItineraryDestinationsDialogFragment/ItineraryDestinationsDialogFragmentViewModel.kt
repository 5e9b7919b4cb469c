/*
 * Holds the dialog's state in RxJava BehaviorSubjects: the selected destinations, the nine-grid
 * list, the search results and whether the search list shows. Each subject starts with an empty
 * list or false, so every new subscriber gets a value at once. The public Observables wrap the
 * subjects with hide(), so only code holding a subject can push values.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import app.ui.itinerary3.ItineraryDestinationObject

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItineraryDestinationsDialogFragmentViewModel : BaseViewModel() {

    /**
     * This is disposed in onCleared, which ends the subscriptions added to it along with the view
     * model. Anything added after that is disposed at once.
     */
    val disposables = CompositeDisposable()
    val selectedSubject = BehaviorSubject.createDefault<List<ItineraryDestinationObject>>(emptyList())
    val selected: Observable<List<ItineraryDestinationObject>> =
        selectedSubject.hide()
    val nineGridSubject = BehaviorSubject.createDefault<List<ItineraryDestinationObject>>(emptyList())
    val nineGrid: Observable<List<ItineraryDestinationObject>> =
        nineGridSubject.hide()
    val searchSubject = BehaviorSubject.createDefault<List<ItineraryDestinationObject>>(emptyList())
    val search: Observable<List<ItineraryDestinationObject>> =
        searchSubject.hide()
    val searchVisibleSubject = BehaviorSubject.createDefault(false)
    val searchVisible: Observable<Boolean> =
        searchVisibleSubject.hide()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
