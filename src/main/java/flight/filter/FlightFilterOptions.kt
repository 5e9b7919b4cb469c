/*
 * Holds two boolean filter switches as RxJava subjects starting at true, exposing read-only
 * streams for subscribers while writers push values into the subjects. Equality, hashing and text
 * are built from the subject objects, not the Boolean values they currently hold.
 */
package flight.filter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FlightFilterOptions {
    val acceptRedEyeSubject = BehaviorSubject.createDefault<Boolean>(true)
    val acceptTurningSubject = BehaviorSubject.createDefault<Boolean>(true)

    /**
     * hide() wraps the subject, so subscribers see only an Observable and cannot push values
     * through it.
     */
    val acceptRedEyeStream: Observable<Boolean> = acceptRedEyeSubject.hide()
    val acceptTurningStream: Observable<Boolean> = acceptTurningSubject.hide()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightFilterOptions) return false

        if (acceptRedEyeSubject != other.acceptRedEyeSubject) return false
        if (acceptTurningSubject != other.acceptTurningSubject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = acceptRedEyeSubject.hashCode()
        result = 31 * result + acceptTurningSubject.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightFilterOptionModel(_isAcceptRedEye=$acceptRedEyeSubject, _isAcceptTurning=$acceptTurningSubject)"
    }
}
