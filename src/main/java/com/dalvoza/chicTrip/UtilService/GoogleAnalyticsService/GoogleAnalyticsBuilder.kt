package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A tool that can create a Google Analytic event to google platform
 */
open class GoogleAnalyticsBuilder {

    private val TAG = "GoogleAnalyticsBuilder"

    private val mRealm: Realm by lazy { RealmService.openRealm() }
    /**
     * Built eagerly, so mRealm is opened when the builder is constructed despite the lazy
     * delegate.
     */
    private var mMyProfileDao = MyProfileDao(mRealm)
    internal var mGoogleAnalyticsBaseModel = GoogleAnalyticsBaseModel()

    private var mHashOneId: String = ""
    private var mMemberId: String = ""

    /**
     * The profile is read once here, so a later profile change is not seen by this instance.
     * Without a profile, both ids stay empty.
     */
    init {
        mMyProfileDao.getMyProfile().let { myProfileDto ->
            mHashOneId = myProfileDto?.hashOneId ?: ""
            mMemberId = myProfileDto?.id ?: ""
        }
        ChicTripApp.analytics?.setUserId(mHashOneId)
    }

    /** Remove all parameters added to base model */
    fun removeParameters() {
        mGoogleAnalyticsBaseModel.parameters = Bundle()
    }

    /**
     * Send the current structure of data to the Google server
     */
    fun send(isNeedMemberIdParameter: Boolean = true) {
        if (mGoogleAnalyticsBaseModel.eventName.isEmpty()) { return }
        if (isNeedMemberIdParameter) {
            // Added even when mMemberId is empty.
            mGoogleAnalyticsBaseModel.parameters.putString("member_id", mMemberId)
        }
        // The model's name and parameters are copied when send is called, before the coroutine
        // runs.
        val eventName = mGoogleAnalyticsBaseModel.eventName
        val parameters = Bundle(mGoogleAnalyticsBaseModel.parameters)
        CoroutineScope(Dispatchers.IO).launch {
            ChicTripApp.analytics?.logEvent(
                eventName,
                ParametersBuilder().apply {
                    // Long, String and Double values are forwarded, and Int values as Long.
                    // Boolean or other types are silently dropped.
                    parameters.keySet().forEach { parameterName ->
                        when (val value = parameters.get(parameterName)) {
                            is Long -> param(parameterName, value)
                            is Int -> param(parameterName, value.toLong())
                            is String -> param(parameterName, value)
                            is Double -> param(parameterName, value)
                        }
                    }
                }.bundle
            )
        }
    }

}
