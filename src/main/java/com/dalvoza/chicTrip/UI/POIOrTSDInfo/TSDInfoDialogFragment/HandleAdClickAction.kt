/*
 * Handles an ad click by saving its JSON action to shared preferences on the IO dispatcher. It
 * then reads the action back, clears it, and passes it to receiveAppLink with the view model's
 * login state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class HandleAdClickAction(
    private val fragment: TSDInfoDialogFragment,
    private val appActionJsonObject: JSONObject
) {
    suspend fun run() {
        val fragmentActivity = fragment.requireActivity()
        val appLinkService = BranchIoAppLinkService(
            activity = fragmentActivity as MainActivity
        )

        withContext(
            context = Dispatchers.IO
        ) {
            appLinkService.saveActionToSharedPreferences(
                jsonObject = appActionJsonObject
            )
        }
        // This runs only after withContext returns, so the save has finished before the read.
        val appAction = appLinkService.getSharedPreferencesAction()
        appLinkService.clearSharedPreferencesAction()
        appLinkService.receiveAppLink(
            jsonObject = appAction,
            isLoginState = fragment.viewModel.checkIsLogin()
        )
    }
}
