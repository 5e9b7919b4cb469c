package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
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

    /**
     * Asks for one order's detail; the parsed order arrives on stateSubject and the outcome on the
     * API message stream.
     */
    fun getAgodaOrderDetail(agodaOrderId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).getAgodaOrderDetailAPI(agodaOrderId)
        ApiService().httpResponseData(call, AgodaOrderDetailApiListener(this))
    }

    /**
     * An order without an id is the empty default, not a detail to show.
     */
    fun isDataEmpty(item: AgodaOrderDetailObject): Boolean = item.agodaOrderId.isEmpty()

    public override fun onCleared() {
        super.onCleared()
        // Ends every subscription added to disposables once the view model is cleared.
        disposables.dispose()
    }
}
