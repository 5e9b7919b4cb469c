/*
 * Runs the fragment's API message subscription: the view model's message stream is subscribed on
 * the IO scheduler, delivered on the main thread, filtered by FlightDetailMessageFilter and handed
 * to FlightDetailApiStateConsumer for each message or error.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 訂閱 Api 訊息
 */
class ApiMessageSubscriber(private val fragment: FlightDetailFragment) : Runnable {
    override fun run() {

        fragment.getViewModel().mApiMessageModel
            // 異步订阅
            .subscribeOn(Schedulers.io())
            // 回到主线程处理任务
            .observeOn(AndroidSchedulers.mainThread())
            // 过滤资料
            .filter(FlightDetailMessageFilter.INSTANCE)
            // Disposable
            .subscribe(
                // onNext
                FlightDetailApiStateConsumer(fragment, 0),
                // onError
                FlightDetailApiStateConsumer(fragment, 1)
            ).apply {
                // Keeping the subscription in the view model's disposables means it is disposed
                // together with them in onCleared.
                fragment.getViewModel().disposables.add(this)
            }
    }
}
