/*
 * Lists the login platforms, each paired with a lowercase platform string.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Login

enum class LoginPlatformEnum(val platform: String) {

    GOOGLE("google"),
    FACEBOOK("facebook"),
    LINE("line"),
    TWITTER("twitter"),
    HOTAI("hotai")
}
