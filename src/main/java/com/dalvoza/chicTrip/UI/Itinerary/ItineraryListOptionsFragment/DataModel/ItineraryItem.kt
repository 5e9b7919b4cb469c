package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * One itinerary row of the option list: the itinerary, whether its day list is open, the day
 * picked in it, the recommended day, its list position, and whether the places were added to it.
 * Each value lives in a BehaviorSubject so the row's views follow it.
 */
class ItineraryItem {
    val itinerarySubject: BehaviorSubject<ItineraryDataModel> = BehaviorSubject.createDefault(ItineraryDataModel())
    val itineraryInfo: ItineraryDataModel get() = itinerarySubject.value ?: ItineraryDataModel()

    private val expandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val expandedObservable: Observable<Boolean> = expandedSubject.hide()
    fun isExpanded(): Boolean = expandedSubject.value ?: false
    fun setExpanded(expanded: Boolean) = expandedSubject.onNext(expanded)

    // 0 means no day is picked
    val chooseDay: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val recommendDaySubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val positionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    private val selectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    fun markSelected(selected: Boolean) = selectedSubject.onNext(selected)

    private val addedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    fun setAdded(added: Boolean) = addedSubject.onNext(added)
    val addCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
}
