/*
 * Holds one day's number and its list of stop items as subjects, with hidden read-only streams and
 * a snapshot getter that returns an empty list when no value is present.
 */
package app.itinerary.state

import app.helpers.ViewFactories
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DayListState {
    @JvmField
    val _dayNumber: BehaviorSubject<Int> =
        ViewFactories.createIntSubject(0, "createDefault(...)")

    @JvmField
    val items: BehaviorSubject<ArrayList<TsdItemState>> = BehaviorSubject.createDefault(ArrayList())

    val dayNumber = _dayNumber.hide()

    val itemsStream = items.hide()

    fun getItems(): List<TsdItemState> {
        @Suppress("UNCHECKED_CAST")
        return items.value as List<TsdItemState>? ?: ArrayList()
    }
}
