/*
 * Handles a tap on an advertisement row in a day's itinerary list. If the ad's appAction parses as
 * JSON and has an "action" key, that JSON goes through BranchIoAppLinkService inside the
 * fragment's lifecycle scope. Otherwise a non-empty webUrl or url is opened. Whichever branch
 * runs, even when neither opens anything, the click is then logged through the parent fragment.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.recordVerticalTSDAdvertiseClickGALog
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class AdClickListener(
    private val fragment: ExpertAlleRenFragment
) : (TSDListObject, Int) -> Unit {

    override fun invoke(tsdListObject: TSDListObject, pos: Int) {
        // Rows without an advertise object return here, so nothing is opened or logged for them.
        val adModel = tsdListObject.advertise ?: return
        val appAction = adModel.appAction
        val webUrl = adModel.webUrl
        val url = adModel.url
        // A malformed or non-JSON appAction yields null instead of throwing, which sends the click
        // to the URL fallback.
        val appActionJsonObject = try {
            JSONObject(appAction)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }

        if (appActionJsonObject != null && appActionJsonObject.has("action")) {
            fragment.lifecycleScope.launch {
                val mainActivity = fragment.requireActivity() as MainActivity
                val branchIoAppLinkService = BranchIoAppLinkService(mainActivity)

                // The save runs on IO, and the read-back, clear and dispatch below only start once
                // it has finished.
                withContext(Dispatchers.IO) {
                    branchIoAppLinkService.saveActionToSharedPreferences(appActionJsonObject)
                }

                val action = branchIoAppLinkService.getSharedPreferencesAction()
                // The stored action is cleared before receiveAppLink runs, so only the local
                // action value carries it forward.
                branchIoAppLinkService.clearSharedPreferencesAction()
                branchIoAppLinkService.receiveAppLink(action, fragment.mParentFragment.viewModel.checkIsLogin())
            }
        } else if (webUrl.isNotEmpty() || url.isNotEmpty()) {
            // 若沒有 action，改開網址
            val finalUrl = if (webUrl.isNotEmpty()) webUrl else url
            // webUrl wins over url when both are set.
            // Opened in a custom tab.
            FunctionService.openWebUrl(fragment.requireContext(), finalUrl, true)
        }

        // This runs as soon as launch returns, so the click can be logged before the coroutine
        // above has done its work.
        fragment.mParentFragment.recordVerticalTSDAdvertiseClickGALog(tsdListObject)
    }
}
