/*
 * Holds one selectable itinerary day in two BehaviorSubjects, a day index starting at 1 and a
 * selection flag starting at false, and gives observers a read-only stream of the flag.
 */
package app.itinerary.model

import app.helpers.ViewFactories
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ItineraryAddPOIDayModel {
    val dayIndex: BehaviorSubject<Int> = ViewFactories.createIntSubject(1, "createDefault(...)")
    val isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init { dayIndex.hide() }

    val selectedStream = isSelected.hide()

    fun getDay(): Int {
        return dayIndex.value ?: 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryAddPOIDayModel) return false
        // BehaviorSubject keeps identity equality, so two models are equal only when they share
        // the same subject instances, not merely the same current values.
        if (dayIndex != other.dayIndex) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dayIndex.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItineraryAddPOIDayModel(dayIndex=$dayIndex, isSelected=$isSelected)"
    }

}
