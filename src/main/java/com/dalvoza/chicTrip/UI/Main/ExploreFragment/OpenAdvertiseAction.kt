/*
 * Turns a point of interest's advertisement action into an app-link dispatch. The action string is
 * parsed as JSON and stored through BranchIoAppLinkService, then read back, cleared and handed to
 * receiveAppLink with the current login state.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import app.explore.model.PoiObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreFragment.openAdvertiseAction(poi: PoiObject){
    val mContext = requireActivity() as MainActivity
    val branchIoAppLinkService = BranchIoAppLinkService(mContext)
    // The save must finish before the read below. A string that is not valid JSON makes JSONObject
    // throw here.
    withContext(Dispatchers.IO) {
        branchIoAppLinkService.saveActionToSharedPreferences(JSONObject(poi.advertise.appAction))
    }
    val sharedAction = branchIoAppLinkService.getSharedPreferencesAction()
    branchIoAppLinkService.clearSharedPreferencesAction()
    branchIoAppLinkService.receiveAppLink(
        sharedAction,
        viewModel.checkIsLogin()
    )
}
