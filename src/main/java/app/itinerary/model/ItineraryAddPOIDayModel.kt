package app.itinerary.model

import app.helpers.ViewFactories
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItineraryAddPOIDayModel {
    /**
     * Days count from 1, which is also the fallback in getDay.
     */
    private val _day: BehaviorSubject<Int> = ViewFactories.createIntSubject(1, "createDefault(...)")
    private val _isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init { _day.hide() }

    val selectedStream = _isSelected.hide()

    fun getDay(): Int {
        // A BehaviorSubject has no value after it terminates, so 1 is returned then.
        return _day.value ?: 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryAddPOIDayModel) return false
        if (_day != other._day) return false
        if (_isSelected != other._isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal models hash alike.
        var result = _day.hashCode()
        result = 31 * result + _isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItineraryAddPOIDayModel(_day=$_day, _isSelected=$_isSelected)"
    }

}
