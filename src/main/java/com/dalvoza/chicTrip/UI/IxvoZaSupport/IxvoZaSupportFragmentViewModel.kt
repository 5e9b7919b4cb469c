/*
 * Holds screen state: a checked-location flag, the last location, pickup and return address
 * strings, and two fixed four-entry plan lists exposed as StateFlows. It starts the pickup and
 * return time request, whose result IxvoZaApiListener kind 1 reports back here. The
 * CompositeDisposable owns the fragment's message subscription and is disposed in onCleared.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class IxvoZaSupportFragmentViewModel : BaseViewModel() {

    var hasCheckedLocation = false
    var currentLocation: LatLng? = null

    /**
     * Holds the message subscription added by IxvoZaRunnable, so it ends with the view model,
     * not the fragment's view.
     */
    val disposables = CompositeDisposable()

    /**
     * Only the iRent entry passes a second string resource, and the other three pass null there.
     */
    val airportPlans = MutableStateFlow(
        listOf(
            IxvoZaObject(R.drawable.ic_ixvoza_airport_transfer_hotai, R.string.ixvoza_airport_transfer_hotai, null, "機場接送 (和雲)"),
            IxvoZaObject(R.drawable.ic_ixvoza_irent, R.string.ixvoza_irent, R.string.ixvoza_irent_subtitle, "iRent 租車"),
            IxvoZaObject(R.drawable.ic_ixvoza_store_car_rental, R.string.ixvoza_store_car_rental, null, "和運門市租車"),
            IxvoZaObject(R.drawable.ic_ixvoza_yoxi_taxi, R.string.ixvoza_yoxi_taxi, null, "即時叫車 (yoxi)")
        )
    )

    /**
     * All four entries pass null for the second string resource.
     */
    val japanPlans = MutableStateFlow(
        listOf(
            IxvoZaObject(R.drawable.ic_ixvoza_japan_airport_transfer, R.string.ixvoza_japan_airport_transfer, null, "日本機場接送"),
            IxvoZaObject(R.drawable.ic_ixvoza_japan_highway_bus, R.string.ixvoza_japan_highway_bus, null, "日本高速巴士"),
            IxvoZaObject(R.drawable.ic_ixvoza_toyota_rent_a_car, R.string.ixvoza_toyota_rent_a_car, null, "TOYOTA Rent a Car"),
            IxvoZaObject(R.drawable.ic_ixvoza_tabirai, R.string.ixvoza_tabirai, null, "tabirai")
        )
    )

    var pickupAddress: String = ""
    var returnAddress: String = ""

    /**
     * 取得目前時間可用的取車與還車時間，結果以 GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME 回報
     */
    fun getPickupTimeAndReturnTimeByCurrentTime() {
        // A new call is built on every invocation, and repeated calls send repeated requests with
        // no deduplication.
        val call = AppClientManager.create(ApiRepositories::class.java).getPickupTimeAndReturnTimeByCurrentTimeAPI()
        // On success, kind 1 runs getPickupTimeAndReturnTimeByCurrentTimeApiSuccess in
        // viewModelScope, while errors emit at once on the calling thread.
        ApiService().httpResponseData(call, IxvoZaApiListener(this, 1))
    }

    override fun onCleared() {
        super.onCleared()
        // After this, RxJava disposes any disposable added to the container immediately.
        disposables.dispose()
    }
}
