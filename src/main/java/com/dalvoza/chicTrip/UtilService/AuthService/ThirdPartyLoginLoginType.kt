package com.dalvoza.chicTrip.UtilService.AuthService

/**
 * The sign-in platform sent to the backend as thirdPartyLoginCompany; the same lowercase names the
 * login screen reports to analytics (LoginPlatformEnum).
 */
enum class ThirdPartyLoginLoginType(val type: String) {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    LINE("line"),
    HOTAI("hotai"),
    TWITTER("twitter"),
    APPLE("apple")
}
