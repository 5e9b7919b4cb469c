/*
 * Keeps an itinerary's settings in separate BehaviorSubjects: id, name, cover, dates, day count,
 * traffic type, destinations, days to delete and update time. Each field therefore always holds a
 * latest value and replays it to new subscribers. Each subject is private and is exposed only
 * through a hidden Observable, so outside code can watch values but can change them only through
 * this class's set methods. Getters read the current value synchronously with a fallback. Setters
 * push a value that reaches subscribers and later getter calls alike. The toString, equals and
 * hashCode overrides work on the subject and observable objects rather than on the values those
 * objects carry.
 */
package app.selection

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import app.ui.itinerary3.ItineraryDestinationObject
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItinerarySettings {
    var cachedHash = 0;

    /**
     * Seeded with an empty string so that subscribers and getters see a value before any set call.
     * hide() wraps the subject so holders of idObservable cannot cast it back and call onNext.
     */
    private val idSubject = BehaviorSubject.createDefault("")
    val idObservable = idSubject.hide()

    private val nameSubject = BehaviorSubject.createDefault("")
    val nameObservable = nameSubject.hide()

    private val coverMediaIdSubject = BehaviorSubject.createDefault("")
    val coverMediaIdObservable = coverMediaIdSubject.hide()

    private val coverUrlSubject = BehaviorSubject.createDefault("")
    val coverUrlObservable = coverUrlSubject.hide()

    private val startDateSubject = BehaviorSubject.createDefault("")
    val startDateObservable = startDateSubject.hide()

    private val endDateSubject = BehaviorSubject.createDefault("")
    val endDateObservable = endDateSubject.hide()

    private val totalDaySubject = BehaviorSubject.createDefault(0)
    val totalDayObservable = totalDaySubject.hide()

    /**
     * Defaults to the CUSTOM action string, which is the same fallback that getTrafficType
     * returns.
     */
    private val trafficTypeSubject = BehaviorSubject.createDefault(TrafficActionEnum.CUSTOM.action)
    val trafficTypeObservable = trafficTypeSubject.hide()

    /**
     * Starts as an empty list. Subscribers are notified only when a new list is pushed through
     * onNext.
     */
    private val destinationListSubject = BehaviorSubject.createDefault(listOf<ItineraryDestinationObject>())
    val destinationListObservable = destinationListSubject.hide()

    private val deleteDayListSubject = BehaviorSubject.createDefault(listOf<String>())
    val deleteDayListObservable = deleteDayListSubject.hide()

    private val updateTimeSubject = BehaviorSubject.createDefault(0L)
    val updateTimeObservable = updateTimeSubject.hide()

    /**
     * The elvis fallback applies only when the subject holds no value, which after createDefault
     * happens only once it has terminated. Otherwise this returns the last value pushed by
     * setCoverMediaId, or the empty seed.
     */
    fun getCoverMediaId(): String{
        return coverMediaIdSubject.value ?: "";
    }

    /**
     * Falls back to an empty list under the same null rule as getCoverMediaId.
     */
    fun getDestinationList(): List<ItineraryDestinationObject>{
        return destinationListSubject.value ?: listOf();
    }

    fun getEndDate(): String{
        return endDateSubject.value ?: "";
    }
    
    fun getStartDate(): String{
        return startDateSubject.value ?: "";
    }

    /**
     * Yields the action string, not a TrafficActionEnum constant. The fallback matches the
     * subject's seed.
     */
    fun getTrafficType(): String{
        return trafficTypeSubject.value ?: TrafficActionEnum.CUSTOM.action;
    }

    /**
     * onNext stores the value as the latest one for getCoverMediaId and emits it to every current
     * coverMediaIdObservable subscriber, even when it equals the previous value. Under the Rx
     * contract, calls from different threads must not overlap.
     */
    fun setCoverMediaId(value: String){
        coverMediaIdSubject.onNext(value);
    }

    /**
     * Same push behavior as setCoverMediaId. The string is stored and emitted exactly as given,
     * without parsing.
     */
    fun setEndDate(value: String){
        endDateSubject.onNext(value);
    }

    fun setStartDate(value: String){
        startDateSubject.onNext(value);
    }

    /**
     * Interpolates the subject and observable objects themselves, so the output shows their
     * toString rather than the string, list or number each one currently holds.
     */
    override fun toString(): String {
        return "" +
                "ItinerarySettingObject(" +
                "_id=$idSubject, " +
                "idObservable=$idObservable, " +
                "_name=$nameSubject, " +
                "nameObservable=$nameObservable, " +
                "_coverMediaId=$coverMediaIdSubject, " +
                "coverMediaIdObservable=$coverMediaIdObservable, " +
                "_coverUrl=$coverUrlSubject, " +
                "coverUrlObservable=$coverUrlObservable, " +
                "_startDate=$startDateSubject, " +
                "startDateObservable=$startDateObservable, " +
                "_endDate=$endDateSubject, " +
                "endDateObservable=$endDateObservable, " +
                "_totalDay=$totalDaySubject, " +
                "totalDayObservable=$totalDayObservable, " +
                "_trafficType=$trafficTypeSubject, " +
                "trafficTypeObservable=$trafficTypeObservable, " +
                "_destinationList=$destinationListSubject, " +
                "destinationListObservable=$destinationListObservable, " +
                "_deleteDayList=$deleteDayListSubject, " +
                "deleteDayListObservable=$deleteDayListObservable, " +
                "_updateTime=$updateTimeSubject, " +
                "updateTimeObservable=$updateTimeObservable" +
                ")"
    }

    /**
     * Compares all twenty-two subject and observable fields with ==, which calls equals on the
     * holder objects rather than on the values they carry. cachedHash is not part of the
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItinerarySettings) return false
        if (this.idSubject != other.idSubject) return false
        if (this.idObservable != other.idObservable) return false
        if (this.nameSubject != other.nameSubject) return false
        if (this.nameObservable != other.nameObservable) return false
        if (this.coverMediaIdSubject != other.coverMediaIdSubject) return false
        if (this.coverMediaIdObservable != other.coverMediaIdObservable) return false
        if (this.coverUrlSubject != other.coverUrlSubject) return false
        if (this.coverUrlObservable != other.coverUrlObservable) return false
        if (this.startDateSubject != other.startDateSubject) return false
        if (this.startDateObservable != other.startDateObservable) return false
        if (this.endDateSubject != other.endDateSubject) return false
        if (this.endDateObservable != other.endDateObservable) return false
        if (this.totalDaySubject != other.totalDaySubject) return false
        if (this.totalDayObservable != other.totalDayObservable) return false
        if (this.trafficTypeSubject != other.trafficTypeSubject) return false
        if (this.trafficTypeObservable != other.trafficTypeObservable) return false
        if (this.destinationListSubject != other.destinationListSubject) return false
        if (this.destinationListObservable != other.destinationListObservable) return false
        if (this.deleteDayListSubject != other.deleteDayListSubject) return false
        if (this.deleteDayListObservable != other.deleteDayListObservable) return false
        if (this.updateTimeSubject != other.updateTimeSubject) return false
        if (this.updateTimeObservable != other.updateTimeObservable) return false

        return true
    }

    /**
     * Folds the same twenty-two fields as equals, in the same order, multiplying by 31 at each
     * step so the result stays consistent with equals. For example, hashes 1 and then 2 give
     * 31*1+2 = 33, and a third hash of 3 gives 31*33+3 = 1026. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = idSubject.hashCode()
        result = 31 * result + idObservable.hashCode()
        result = 31 * result + nameSubject.hashCode()
        result = 31 * result + nameObservable.hashCode()
        result = 31 * result + coverMediaIdSubject.hashCode()
        result = 31 * result + coverMediaIdObservable.hashCode()
        result = 31 * result + coverUrlSubject.hashCode()
        result = 31 * result + coverUrlObservable.hashCode()
        result = 31 * result + startDateSubject.hashCode()
        result = 31 * result + startDateObservable.hashCode()
        result = 31 * result + endDateSubject.hashCode()
        result = 31 * result + endDateObservable.hashCode()
        result = 31 * result + totalDaySubject.hashCode()
        result = 31 * result + totalDayObservable.hashCode()
        result = 31 * result + trafficTypeSubject.hashCode()
        result = 31 * result + trafficTypeObservable.hashCode()
        result = 31 * result + destinationListSubject.hashCode()
        result = 31 * result + destinationListObservable.hashCode()
        result = 31 * result + deleteDayListSubject.hashCode()
        result = 31 * result + deleteDayListObservable.hashCode()
        result = 31 * result + updateTimeSubject.hashCode()
        result = 31 * result + updateTimeObservable.hashCode()
        return result
    }
}
