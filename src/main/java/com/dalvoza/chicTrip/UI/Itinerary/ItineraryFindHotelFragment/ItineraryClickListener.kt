/*
 * Dispatches taps on the hotel-search screen by the index fixed at construction, using the
 * fragment's view model to check sign-in state. The gated case shows a wait dialog and starts the
 * sign-in web flow with a stored login type, or opens the store once the user is both logged in
 * and bound.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.view.View
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService

// clickIndex 0 goes back, 1 asks for login or binding before opening the Agoda store, any other value opens it directly
class ItineraryClickListener(val fragment: ItineraryFindHotelFragment, private val clickIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickIndex){
            0 -> { fragment.onBackEvent() }
            1 -> {
                if (!fragment.viewModel.checkIsLogin()) {
                    fragment.showWaitDialog()
                    // The login type is stored before the web URL is requested; the two sign-in
                    // branches differ only in this type.
                    HotaiSignInService.saveLoginType(HotaiLoginType.LOGIN.type)
                    HotaiSignInService.callGetHotaiWebUrlApi()
                } else if (!fragment.viewModel.checkIsBindHotai()) {
                    fragment.showWaitDialog()
                    HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                    HotaiSignInService.callGetHotaiWebUrlApi()
                } else {
                    fragment.openAgodaStore()
                }
            }
            else -> { fragment.openAgodaStore() }
        }
    }
}
