/*
 * Holds the scan screen's Rx subscriptions in one CompositeDisposable, which is disposed when the
 * ViewModel is cleared so they end with it.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyHotainPointQRScanViewModel : BaseViewModel(){
    val disposables = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
