/*
 * Keeps the device's Firebase Cloud Messaging token in memory. registrationDevice requests it
 * asynchronously and stores it only on success, so FCMToken stays an empty string until the
 * callback runs and keeps its old value after a failure.
 */
package com.dalvoza.chicTrip.UtilService.FCMService

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

object FCMTokenService {

    ///////////////////////////////////////////////////////////////
    //// variable
    ///////////////////////////////////////////////////////////////

    private var mFCMToken = ""


    ///////////////////////////////////////////////////////////////
    //// Set Token
    ///////////////////////////////////////////////////////////////

    /**
     * 裝置註冊
     */
    fun registrationDevice() {
        // The callback runs later, so reading FCMToken right after this call may still give the
        // old value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception
                return@OnCompleteListener
            }
            // Get new Instance ID token
            mFCMToken = task.result!!
        })
    }


    ///////////////////////////////////////////////////////////////
    //// get class variable
    ///////////////////////////////////////////////////////////////

    val FCMToken get() = mFCMToken
}
