/*
 * Holds state for the find-hotel screen. This covers the Agoda URL as a StateFlow written from
 * app-config events, load and login flags, and status text. It also holds an Rx disposable set
 * that is released when the view model is cleared, and it fetches member center info.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMemberCenterInfoRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryFindHotelFragmentViewModel : BaseViewModel() {

    /**
     * Rx subscriptions added here are disposed in onCleared.
     */
    val disposables =   CompositeDisposable()
    val agodaUrl    =   MutableStateFlow("")
    var hasLoaded   =   false
    var statusText  =   ""
    var isLoginSuccess = false

    /**
     * Member center info after a login; the result returns through index 1 of ItineraryApiListener.
     */
    internal fun getMemberCenterInfo(request: GetMemberCenterInfoRequest) {
        // Sends the target member id plus the local travel-book count read through mRealm.
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getMemberCenterInfoAPI(request.targetMemberId, TravelBookDao(mRealm).getTravelBookCount())
        ApiService().httpResponseData(call, ItineraryApiListener(this, 1))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
