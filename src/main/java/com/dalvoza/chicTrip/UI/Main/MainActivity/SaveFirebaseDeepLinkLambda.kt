/*
 * Receives the result of a pending dynamic link lookup and saves the link text through
 * DynamicLinksService. When no link data arrives, it falls back to the intent's data URI.
 * onLinkActionSaved is called only when the saved text is a real value.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.DynamicLinksService

internal class SaveFirebaseDeepLinkLambda(
    private val intent: Intent?,
    private val activity: MainActivity,
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(data: PendingDynamicLinkData?) {
        if (data == null) {
            // A nullable toString gives the text "null" when the intent or its data is missing,
            // and the check below catches this.
            val firebaseActionText: String = intent?.data.toString()
            DynamicLinksService(activity).saveActionToSharedPreferences(firebaseActionText)

            if (firebaseActionText.isEmpty() || firebaseActionText == "null")
                return

            activity.onLinkActionSaved()
            return
        }

        val firebaseActionText: String = data.link.toString()
        DynamicLinksService(activity).saveActionToSharedPreferences(firebaseActionText)

        if (firebaseActionText.isEmpty() || firebaseActionText == "null")
            return

        activity.onLinkActionSaved()
    }
}
