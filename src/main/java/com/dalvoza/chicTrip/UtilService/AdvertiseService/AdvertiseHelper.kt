/*
 * Opens an advertisement's in-app action by parsing its appAction text as JSON and passing it to
 * the app-link service together with the login state.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService

import android.app.Activity
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object AdvertiseHelper {

    /**
     * Does nothing unless the activity is a BaseActivity. Malformed JSON is only logged, so a bad
     * ad never crashes the caller.
     */
    internal fun openAd(advertise: AdvertiseObject, activity: Activity, isLoginState: Boolean) {
        val baseActivity: BaseActivity? = activity as? BaseActivity

        if (baseActivity != null) {

            try {
                val appAction = JSONObject(advertise.appAction)

                BranchIoAppLinkService(baseActivity).receiveAppLink(appAction, isLoginState)

            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }
}
