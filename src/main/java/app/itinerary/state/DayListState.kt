package app.itinerary.state

import app.helpers.ViewFactories
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DayListState {
    @JvmField
    val _dayNumber: BehaviorSubject<Int> =
        ViewFactories.createIntSubject(0, "createDefault(...)")

    @JvmField
    val items = AdPopupWindowUtils.createEmptyListSubject("createDefault(...)")

    val dayNumber = _dayNumber.hide()

    val itemsStream = items.hide()

    fun getItems(): List<TsdItemState> {
        // The cast is unchecked, so a wrong element type only fails when an item is read. With no
        // value, a new empty list is returned.
        @Suppress("UNCHECKED_CAST")
        return items.value as List<TsdItemState>? ?: ArrayList()
    }
}
