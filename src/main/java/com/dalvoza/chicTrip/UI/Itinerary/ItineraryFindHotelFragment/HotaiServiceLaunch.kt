/*
 * Switches to the main dispatcher before calling hotaiServiceLogin, which uses the view model and
 * lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryFindHotelFragment.hotaiServiceLaunch(hotaiUserInfo: HotaiAppLinkDataModel) {
    withContext(Dispatchers.Main) { hotaiServiceLogin(hotaiUserInfo) }
}
