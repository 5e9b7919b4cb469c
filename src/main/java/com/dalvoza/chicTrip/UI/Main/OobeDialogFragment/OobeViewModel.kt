/*
 * Holds the OOBE page list in a BehaviorSubject that starts empty and is exposed read-only through
 * pageObservable. Subscriptions added to disposables are disposed when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OobeViewModel(

): BaseViewModel() {

    val pageSubject = BehaviorSubject.createDefault(arrayListOf<OobeEmun>())
    val pageObservable: Observable<ArrayList<OobeEmun>> = pageSubject.hide()

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The click listener reads this value and moves it one step at a time between PAGE_1 and
     * PAGE_4.
     */
    var currentPage: OobeEmun = OobeEmun.PAGE_1
}
