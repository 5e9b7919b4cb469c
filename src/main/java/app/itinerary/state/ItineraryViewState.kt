/*
 * Keeps an itinerary screen's values (trip id, state, count, season theme, note and photo list) in
 * public BehaviorSubjects that other code writes to directly. Each value is also exposed through a
 * hidden stream, which observers can subscribe to but cannot push into.
 */
package app.itinerary.state

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import defaults.ItineraryDefaults
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItineraryViewState {
    @JvmField
    val _tripId: BehaviorSubject<String> =
        BehaviorSubject.createDefault("00000000-0000-0000-0000-000000000000")

    @JvmField
    val _state: BehaviorSubject<ItineraryStateEnum> =
        BehaviorSubject.createDefault(ItineraryStateEnum.NEW)

    @JvmField
    val _count: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    @JvmField
    val _date: BehaviorSubject<SeasonThemeEnum> =
        BehaviorSubject.createDefault(ItineraryDefaults.initialValue())
    @JvmField
    val _note: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    val _photos: BehaviorSubject<List<Int>> = BehaviorSubject.createDefault(emptyList())

    val tripIdStream = _tripId.hide()
    val photos = _photos.hide()
    @JvmField val state = _state.hide()
    private val count = _count.hide()
    val date = _date.hide()
    val note = _note.hide()

    /**
     * Falls back to NEW when the subject holds no value, which matches the value it starts with.
     */
    fun getState(): ItineraryStateEnum {
        return _state.value ?: ItineraryStateEnum.NEW
    }
}
