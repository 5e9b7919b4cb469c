package selection

import app.ui.itinerary3.ItineraryDestinationObject
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The itinerary setting form: one subject per field, so each view follows its own field.
 * The dates, transport and destinations are also read and written as plain values.
 */
class ItinerarySettingInfo {
    val idSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val nameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val coverUrlSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val startDateSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val endDateSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val totalDaySubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Starts as the CUSTOM action, as app.selection.ItinerarySettings does. */
    val trafficTypeSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(TrafficActionEnum.CUSTOM.action)
    val updateTimeSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    val destinationListSubject: BehaviorSubject<List<ItineraryDestinationObject>> = BehaviorSubject.createDefault(emptyList())
    val deleteDayListSubject: BehaviorSubject<List<Int>> = BehaviorSubject.createDefault(emptyList())

    var coverMediaId: String = ""

    /** Sent as isForceUpdateTsdRoute with an update. */
    var cachedHash: Int = 0

    var startDate: String
        get() = startDateSubject.value ?: ""
        set(value) = startDateSubject.onNext(value)

    var endDate: String
        get() = endDateSubject.value ?: ""
        set(value) = endDateSubject.onNext(value)

    val trafficType: String
        get() = trafficTypeSubject.value ?: TrafficActionEnum.CUSTOM.action

    val destinationList: List<ItineraryDestinationObject>
        get() = destinationListSubject.value ?: emptyList()

    fun updateName(name: String) = nameSubject.onNext(name)
}
