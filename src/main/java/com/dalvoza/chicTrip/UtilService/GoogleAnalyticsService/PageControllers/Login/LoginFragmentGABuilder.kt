/*
 * Logs login screen events through the inherited model. Each method first clears the model's
 * parameters with removeParameters(), so no keys from an earlier event carry over. The platform
 * type from the last onLoginClick is kept and reported again by onLoginSuccess, so an instance
 * should see the click before the success. Every method sends with send(false).
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Login

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class LoginFragmentGABuilder : GoogleAnalyticsBuilder() {

    private val mPageType = ""
    /**
     * This is set only by onLoginClick. If onLoginSuccess runs first, the success event carries
     * type as an empty string.
     */
    private var mType = ""

    fun onLoginClick(type: String) {
        mType = type
        mGoogleAnalyticsBaseModel.apply {
            eventName = "login_click"
            removeParameters()
            parameters.putString("type", type)
        }
        send(false)
    }

    fun onLoginClose() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "login_close"
            removeParameters()
        }
        send(false)
    }

    fun onLoginImpression() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "login_impression"
            removeParameters()
        }
        send(false)
    }

    fun onLoginSuccess() {
        mGoogleAnalyticsBaseModel.apply {
            eventName = "login_success"
            removeParameters()
            parameters.putString("type", mType)
        }
        send(false)
    }

    companion object {
        fun init(): LoginFragmentGABuilder {
            return LoginFragmentGABuilder()
        }
    }
}
