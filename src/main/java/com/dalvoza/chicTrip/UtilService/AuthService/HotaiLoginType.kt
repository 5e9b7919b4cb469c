/*
 * Names the two Hotai sign-in flows, each with a lowercase type string.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

enum class HotaiLoginType(val type: String) {
    // 正常登入流程
    LOGIN("login"),
    // 綁定流程
    BIND_ING("binding")
}
