/*
 * Opens the link behind a place's ad. The ad's action is saved to preferences on the IO
 * dispatcher, then read back and cleared, and the link service receives it along with the current
 * login state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ItineraryMapFindAttractionFragment.openAdvertiseActionLink(poi: PoiObject) {
    val branchIoAppLinkService = BranchIoAppLinkService(requireActivity() as MainActivity)
    withContext(Dispatchers.IO) {
        saveAdvertiseActionToPreferences(branchIoAppLinkService, poi)
    }
    val sharedPreferencesAction = branchIoAppLinkService.getSharedPreferencesAction()
    // The action is read before it is cleared, so it is passed on once and is not left in
    // preferences to be handled again.
    branchIoAppLinkService.clearSharedPreferencesAction()
    branchIoAppLinkService.receiveAppLink(sharedPreferencesAction, viewModel.checkIsLogin())
}
