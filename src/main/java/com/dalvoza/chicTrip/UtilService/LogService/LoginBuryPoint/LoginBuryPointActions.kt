/*
 * Holds the action strings that the login tracking constants store and their factory matches on.
 */
package com.dalvoza.chicTrip.UtilService.LogService.LoginBuryPoint

object LoginBuryPointActions {

    const val HOTAI_LOGIN = "HOTAI_LOGIN"

    const val LINE_LOGIN = "LINE_LOGIN"

    const val GOOGLE_LOGIN = "GOOGLE_LOGIN"
}
