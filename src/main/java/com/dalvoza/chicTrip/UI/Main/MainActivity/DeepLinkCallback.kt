/*
 * Receives the result of the Branch session start and stores the link's action for MainActivity to
 * act on later. An error ends the call. A Branch object has its content metadata saved. Without
 * one, an intent whose "action" extra is non-empty has all its extras saved the same way. The
 * activity is told through onLinkActionSaved whenever the saved action's text is non-empty.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.util.HashMap
import org.json.JSONObject

class DeepLinkCallback(private val activity: MainActivity) : Branch.BranchUniversalReferralInitListener {
    override fun onInitFinished(deepLinkParams: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError?) {
        if (error != null) return
        if (deepLinkParams != null) {
            val contentMetadataJsonObj = deepLinkParams.contentMetadata.convertToJson()
            val urlActionInitJsonObj = BranchIoAppLinkService(null).saveActionToSharedPreferences(contentMetadataJsonObj)
            if (urlActionInitJsonObj.toString().isNotEmpty()){
                activity.onLinkActionSaved()
            }
        } else {
            val action = activity.intent?.getStringExtra("action") ?: ""
            if (action.isNotEmpty()){
                val extras = activity.intent?.extras
                // Any runtime failure while copying the extras, building the JSON or saving it is
                // printed, and that link is dropped without calling onLinkActionSaved.
                try {
                    val map = HashMap<String, String?>()
                    extras?.keySet()?.let {
                        for (key in it) {
                            // Bundle.getString with a default returns "" for a key whose value is
                            // null or not a String, so every key ends up in the map.
                            val value = extras.getString(key, "")
                            map[key!!] = value!!
                        }
                    }
                    val contentMetadataJsonObj = JSONObject(map as MutableMap<String, String?>)
                    val urlActionInitJsonObj = BranchIoAppLinkService(null).saveActionToSharedPreferences(contentMetadataJsonObj)
                    if (urlActionInitJsonObj.toString().isNotEmpty()){
                        activity.onLinkActionSaved()
                    }
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
