/*
 * Declares callbacks for the token, web callback and sign-in URL steps, each reporting a success
 * flag.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

interface HotaiSignInListener {
    fun onHotaiGetToken(status: Boolean, dataModel: HotaiAppLinkDataModel?)
    fun onHotaiWebCallback(status: Boolean, isBindStatus: Boolean, dataModel: HotaiAppLinkDataModel?)
    fun onHotaiGetUrlApi(url: String, status: Boolean, errorMessage: String)
}
