/*
 * Holds one item's day number, name list and selected, enabled and expanded flags, each in a
 * BehaviorSubject that keeps its latest value and replays it to new subscribers. Views subscribe
 * through the hidden Observables, while callers read snapshots from the getters and push values
 * through the exposed subjects and the enabled setters.
 */
package app.alleren

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

data class AlleRenReduceObject(
        private val _day:BehaviorSubject<Int> = BehaviorSubject.createDefault(1),
        val dayObservable:Observable<Int> =  _day.hide(),

        private val _tsdNameList: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(emptyList()),
        val tsdNameListObservable: Observable<List<String>> = _tsdNameList.hide(),

        private val _isSelected:BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isSelectedObservable:Observable<Boolean> = _isSelected.hide(),

        val _isEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true),
        val isEnabledObservable:Observable<Boolean> = _isEnabled.hide(),

        private val _isExpended: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isExpendedObservable:Observable<Boolean> = _isExpended.hide()
) {

        /**
         * Falls back to 1 when the subject holds no value, which happens after it terminates; day
         * and dayValue both read through here.
         */
        val getDay: Int
        get() =  _day.value ?: 1

        val getTsdNameList:List<String>
        get() =  _tsdNameList.value ?: emptyList()

        val isSelected: Boolean
        get() =  _isSelected.value ?: false

        /**
         * Each write reaches every isEnabledObservable subscriber; the isEnabled and enabled
         * setters write to this same subject.
         */
        fun setEnabled(enable:Boolean){
                _isEnabled.onNext(enable)
        }

        val day: Int
        get() = getDay

        val dayValue: Int
        get() = getDay

        val tsdNameList: List<String>
        get() = getTsdNameList

        val selectedValue: Boolean
        get() = isSelected

        val daySubject: BehaviorSubject<Int>
        get() = _day

        val tsdNameListSubject: BehaviorSubject<List<String>>
        get() = _tsdNameList

        val selectedSubject: BehaviorSubject<Boolean>
        get() = _isSelected

        val isExpended: BehaviorSubject<Boolean>
        get() = _isExpended

        var isEnabled: Boolean
        get() = _isEnabled.value ?: true
        /**
         * Renamed because the default JVM name setEnabled would clash with the setEnabled(Boolean)
         * function; the enabled setter is renamed for the same reason.
         */
        @JvmName("setIsEnabled")
        set(value) = _isEnabled.onNext(value)

        var enabled: Boolean
        get() = isEnabled
        @JvmName("setEnabledValue")
        set(value) { isEnabled = value }
}
