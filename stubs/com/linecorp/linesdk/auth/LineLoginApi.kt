// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry). There is no LINE app or
// login page here: the login intent names no activity, so starting it fails and the caller reports the
// sign-in as failed; a result intent is read back as the SDK writes it ("authentication_result").
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent

object LineLoginApi {
    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent("com.linecorp.linesdk.LOGIN").putExtra("channelId", channelId)
            .putExtra("scopes", params.scopes.joinToString(" ") { it.code })

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        if (intent == null) return LineLoginResult.error("Callback intent is null")
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra("authentication_result")
            ?: LineLoginResult.error("Authentication result is not found.")
    }
}
