package app.itinerary

import com.dalvoza.chicTrip.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Observable state of the itinerary list header: title color and sort label.
 */
data class ItineraryListHeaderModel(

    val _titleColor: BehaviorSubject<String> =
        BehaviorSubject.createDefault("#1C202B"),

    val titleColorObservable: Observable<String> =
        _titleColor.hide(),

    val _sortTextId: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(R.string.departure_order),

    val sortTextIdObservable: Observable<Int> =
        _sortTextId.hide()
)
