/*
 * Saves an app-action JSON object on the IO dispatcher, then reads the stored action back, clears
 * it and hands it with the login state to receiveAppLink.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun TravelDetailByDayPageFragment.handleVerticalTsdAppAction(
    appActionJsonObject: JSONObject
) {
    // Throws ClassCastException if the host activity is not MainActivity.
    val activity = requireActivity() as MainActivity
    val appLinkService = BranchIoAppLinkService(activity)

    // Stores the action off the main thread, then reads it back and dispatches it.
    withContext(Dispatchers.IO) {
        saveAppAction(appLinkService, appActionJsonObject)
    }

    // Kept in a local before clearing, so the value passed on is not lost.
    val appAction = appLinkService.sharedPreferencesAction
    appLinkService.clearSharedPreferencesAction()
    appLinkService.receiveAppLink(
        appAction,
        mViewModel.checkIsLogin()
    )
}
