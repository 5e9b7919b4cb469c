/*
 * Holds one area tab's sequence number, name and selected flag in BehaviorSubjects. Views
 * subscribe to the read-only Observables: dayObservable emits the sequence number and
 * dayNameObservable emits the name.
 */
package areatab

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

data class AreaTabModel(
        private val _seqNo:BehaviorSubject<Int> = BehaviorSubject.createDefault(1),
        val dayObservable:Observable<Int> =  _seqNo.hide(),
        private val _name:BehaviorSubject<String> = BehaviorSubject.createDefault(""),
        val dayNameObservable:Observable<String> =  _name.hide(),
        private val _isSelect:BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
        val isSelectObservable:Observable<Boolean> = _isSelect.hide()
){
    /**
     * Falls back to 1, the subject's default, when no value is held.
     */
    val seqNo: Int
    get() =  _seqNo.value ?: 1

    /** The tab's selected state, for the tab-selection handler that marks the chosen tab. */
    val isSelect: BehaviorSubject<Boolean>
    get() = _isSelect

}
