package com.dalvoza.chicTrip.UI.IxvoZaSupport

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
     * Fixed lists. Only the iRent entry has a non-null third resource id.
     */
    val airportPlans = MutableStateFlow(
        listOf(
            IxvoZaObject(2131231601, 2131952015, null, "機場接送 (和雲)"),
            IxvoZaObject(2131231296, 2131952018, 2131952017, "iRent 租車"),
            IxvoZaObject(2131231295, 2131952016, null, "和運門市租車"),
            IxvoZaObject(2131231297, 2131952019, null, "即時叫車 (yoxi)")
        )
    )

    val japanPlans = MutableStateFlow(
        listOf(
            IxvoZaObject(2131231399, 2131951654, null, "日本機場接送"),
            IxvoZaObject(2131231400, 2131951655, null, "日本高速巴士"),
            IxvoZaObject(2131231402, 2131951658, null, "TOYOTA Rent a Car"),
            IxvoZaObject(2131232320, 2131951656, null, "tabirai")
        )
    )

    var pickupAddress: String = ""
    var returnAddress: String = ""

    /**
     * 取得目前時間可用的取車與還車時間，結果以 GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME 回報
     */
    fun getPickupTimeAndReturnTimeByCurrentTime() {
        val call = AppClientManager.create(ApiRepositories::class.java).getPickupTimeAndReturnTimeByCurrentTimeAPI()
        ApiService().httpResponseData(call, IxvoZaApiListener(this, 1))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends that subscription, and no further messages reach the fragment.
        disposables.dispose()
    }
}
