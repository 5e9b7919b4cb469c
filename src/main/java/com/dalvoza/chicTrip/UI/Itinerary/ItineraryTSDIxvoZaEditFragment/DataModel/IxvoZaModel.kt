/*
 * Holds a transport type, hour, minutes and two flags, each in a BehaviorSubject seeded with a
 * default. Each property getter reads its subject's latest value, and each setter pushes a new one
 * with onNext, so any subscriber to the matching observable sees the change.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.io.Serializable

/**
 * As a data class, its equality compares the subject objects themselves, not their current values.
 */
data class IxvoZaModel(
    private val _transportType: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    private val _hour: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    private val _minutes: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    private val _isSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    private val _isOriginSetting: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

) : Serializable {

    /**
     * hide() keeps callers from casting back to the subject and emitting.
     */
    val transportTypeObservable: Observable<String> = _transportType.hide()
    val hourObservable: Observable<Int> = _hour.hide()
    val minutesObservable: Observable<Int> = _minutes.hide()
    val isSelectedObservable: Observable<Boolean> = _isSelected.hide()
    val _isOriginSettingObservable: Observable<Boolean> = _isOriginSetting.hide()

    /**
     * The ?: fallback applies when the subject holds no value, as after it completes or errors.
     */
    var transportType: String
        get() = _transportType.value ?: ""
        set(value) {
            _transportType.onNext(value)
        }

    var hour: Int
        get() = _hour.value ?: 0
        set(value) {
            _hour.onNext(value)
        }

    var minutes: Int
        get() = _minutes.value ?: 0
        set(value) {
            _minutes.onNext(value)
        }

    var isSelected: Boolean
        get() = _isSelected.value ?: false
        set(value) {
            _isSelected.onNext(value)
        }

    var isOriginSetting: Boolean
        get() = _isOriginSetting.value ?: false
        set(value) {
            _isOriginSetting.onNext(value)
        }

}
