package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AgodaOrderDetailFragmentViewModel: BaseViewModel() {

    ///////////////////////////////////////////////////////
    //  宣告
    //////////////////////////////////////////////////////

    val disposables = CompositeDisposable()
    /**
     * Starts with an empty AgodaOrderDetailObject, so every new subscriber gets a value at once,
     * before any detail arrives.
     */
    val stateSubject = BehaviorSubject.createDefault(AgodaOrderDetailObject())
    /**
     * hide() hands out a read-only stream, so only this view model can push new state.
     */
    val stateObservable = stateSubject.hide()

    ///////////////////////////////////////////////////////
    //  生命週期
    //////////////////////////////////////////////////////

    public override fun onCleared() {
        super.onCleared()
        // Ends every subscription added to disposables once the view model is cleared.
        disposables.dispose()
    }
}
