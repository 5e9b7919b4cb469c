/*
 * Starts rebinding the member: it registers the fragment as the sign-in listener, stores the
 * binding-in-progress login type, then requests the sign-in web URL.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import com.dalvoza.chicTrip.UtilService.AuthService.HotaiForChicTripLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService

//重新綁定會員
private class OnOptionsItemClickBindAction(
    private val outer: TravelBookDialogFragment
) : () -> Unit {
    override fun invoke() {
        //綁定會員
        HotaiSignInService.shared.mHotaiSignInListener = outer
        HotaiSignInService.shared.saveLoginType(HotaiForChicTripLoginType.BIND_ING.type)
        HotaiSignInService.shared.callGetHotailWebUrlApi()
    }
}
