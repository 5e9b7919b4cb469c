/*
 * Pairs each sign-in mode constant with its lowercase string form, held in type.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

enum class HotaiForChicTripLoginType(val type: String) {
    LOGIN("login"),
    BIND_ING("binding"),
    RE_LOGIN("relogin")
}
