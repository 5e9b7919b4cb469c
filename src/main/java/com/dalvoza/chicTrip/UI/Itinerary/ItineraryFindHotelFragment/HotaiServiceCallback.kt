/*
 * Routes a Hotai app-link result. A failed API status is checked first and only closes the wait
 * dialog, so a failed result never opens its URL. A returned web URL goes to
 * FunctionService.openWebUrl. Otherwise login or refresh runs in a coroutine tied to the
 * fragment's view lifecycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

/**
 *  HOTAI 登入狀態回傳
 */
internal fun ItineraryFindHotelFragment.onHotaiAppLink(hotaiUserInfo: HotaiAppLinkDataModel) {
    when {
        !hotaiUserInfo.apiStaus         ->  { dismissWaitDialog() }
        hotaiUserInfo.webUrl.isNotEmpty()  ->  {
            FunctionService.openWebUrl(
                requireContext(),
                hotaiUserInfo.webUrl,
                AppConfig.showAppBuyCarButton
            )
        }
        else -> viewLifecycleOwner.lifecycleScope.launch { hotaiServiceLaunch(hotaiUserInfo) }
    }
}
