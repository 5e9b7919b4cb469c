package com.dalvoza.chicTrip.UtilService.AuthService

/**
 * What a sign-in hands back to the screen that started it (LoginDialogFragment): the platform, the
 * platform's user id, e-mail and name, and for the partner sign-in its code and tokens.
 */
interface SignInResultListener {
    fun onSignInResult(
        thirdPartyLoginCompany: String,
        thirdPartyUserId: String,
        email: String,
        name: String,
        code: String = "",
        accessToken: String = "",
        refreshToken: String = ""
    )

    fun onSinInFail()
}
