/*
 * Represents one stop on a day's map. Its id, name, coordinates, selection flag, time-abnormal
 * flag and pin icon each sit in a public subject that ItineraryStore fills from JSON, with a
 * hidden stream per field for observers.
 */
package app.itinerary.state

import app.helpers.ViewFactories
import com.dalvoza.chicTrip.R
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TsdItemState {
    @JvmField
    val _tsdId: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val tsdIdStream = _tsdId.hide()

    @JvmField
    val _tsdName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    val _longitude: BehaviorSubject<Double> = BehaviorSubject.createDefault(0.0)
    @JvmField
    val _latitude: BehaviorSubject<Double> = BehaviorSubject.createDefault(0.0)
    @JvmField
    val _selected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField
    val _timeAbnormal: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // drawable resource id of the pin shown for this stop
    @JvmField
    val _iconRes: BehaviorSubject<Int> =
        ViewFactories.createIntSubject(R.drawable.ic_map_pin_day1, "createDefault(...)")

    val iconResStream = _iconRes.hide()
    val latitudeStream = _latitude.hide()
    val longitudeStream = _longitude.hide()
    val tsdName = _tsdName.hide()
    val selectedStream = _selected.hide()
    val timeAbnormalStream = _timeAbnormal.hide()

    /**
     * Reads the current selection synchronously, falling back to false when the subject holds no
     * value.
     */
    fun isSelected(): Boolean {
        return _selected.value ?: false
    }
}
