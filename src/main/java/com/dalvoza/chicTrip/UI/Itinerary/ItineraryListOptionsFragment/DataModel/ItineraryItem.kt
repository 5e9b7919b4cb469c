package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * One itinerary row of the option list: the itinerary, whether its day list is open, and the
 * recommended day the server gives for the place (GetAddWhereBestAll), which the day list marks.
 * Each value lives in a BehaviorSubject so the row's views follow it. The callers name the same two
 * values several ways: markSelected/setAdded open the row, chooseDay/positionSubject/addCountSubject
 * are the recommended day (0 = none).
 */
class ItineraryItem {
    val itinerarySubject: BehaviorSubject<ItineraryDataModel> = BehaviorSubject.createDefault(ItineraryDataModel())
    val itineraryInfo: ItineraryDataModel get() = itinerarySubject.value ?: ItineraryDataModel()

    private val expandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val expandedObservable: Observable<Boolean> = expandedSubject.hide()
    fun isExpanded(): Boolean = expandedSubject.value ?: false
    fun setExpanded(expanded: Boolean) = expandedSubject.onNext(expanded)
    fun markSelected(selected: Boolean) = setExpanded(selected)
    fun setAdded(added: Boolean) = setExpanded(added)

    val recommendDaySubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val chooseDay: BehaviorSubject<Int> get() = recommendDaySubject
    val positionSubject: BehaviorSubject<Int> get() = recommendDaySubject
    val addCountSubject: BehaviorSubject<Int> get() = recommendDaySubject
}
