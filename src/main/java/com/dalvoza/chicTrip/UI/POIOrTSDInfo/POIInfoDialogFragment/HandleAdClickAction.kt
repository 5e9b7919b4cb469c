/*
 * Sends an ad's app-action JSON through the stored app-link path: it writes the action to shared
 * preferences, reads it back, clears the stored copy, then passes that copy and the login state to
 * the link service.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class HandleAdClickAction(
    private val fragment: POIInfoDialogFragment,
    private val appActionJsonObject: JSONObject
) {

    suspend operator fun invoke() {
        // The cast throws if the fragment is hosted by any other activity.
        val mainActivity = fragment.requireActivity() as MainActivity
        val appLinkService = BranchIoAppLinkService(mainActivity)

        // withContext suspends until the write returns, so the read below runs after it.
        withContext(Dispatchers.IO) {
            appLinkService.saveActionToSharedPreferences(appActionJsonObject)
        }

        val copyJsonObject = appLinkService.getSharedPreferencesAction()

        // Clearing before routing leaves no stored action behind once this path has taken it.
        appLinkService.clearSharedPreferencesAction()

        appLinkService.receiveAppLink(copyJsonObject, fragment.viewModel.checkIsLogin())
    }

}
