/*
 * Turns incoming deep-link URLs into app screens, and builds shareable short links that use the
 * same query keys. receiveDeepLink parses a URL string and hands it to toGoAction, which reads the
 * "action" query parameter, checks that route's required parameters and calls one private helper.
 * Each helper builds a dialog fragment with arguments and shows it on the given BaseActivity, or
 * opens a Custom Tab or an external browser. For login-gated routes, a user who is not logged in
 * has the whole URL stored in shared preferences under one key, and login is started instead. That
 * stored URL is read back through sharedPreferencesAction and removed with
 * clearSharedPreferencesAction, while createDynamicLink works the other way, writing the parameter
 * names that toGoAction later reads.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.ItineraryShareJoinDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.AirportTransferOrderDetailQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.IRentOrderDetailQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.PoiInfoQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.ProfileQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.TravelScheduleCoEditQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.TravelSchedulePreviewQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.YoxiOrderDetailQueryParameter
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService

import app.text.CompatHelper

import androidx.core.content.ContextCompat

import sharejoin.ShareJoinDialogFactory

/**
 * Holds no state besides the context passed in; the link waiting for login lives in shared
 * preferences, so it outlives any single instance of this class.
 */
class DynamicLinksService(var context: Context) {
    /**
     * Query key naming the route; createDynamicLink writes it and toGoAction reads it, so built
     * links are routed only while both sides use this one value.
     */
    val actionQueryParameterKey = "action"

    @Suppress("DEPRECATION")
    private fun toGoAction(activity: BaseActivity, deepLink: Uri, isLogin: Boolean) {
        try {
            val action = deepLink.getQueryParameter(actionQueryParameterKey)
            when (action) {
                // Open route: handled the same way with or without login.
                TargetActionType.POIINFO.action -> {
                    val poiId = deepLink.getQueryParameter("poiId")
                    if (poiId.isNullOrEmpty()) {
                        return
                    }
                    this.toPoiInfoAction(activity, poiId)
                }

                TargetActionType.TRAVELSCHEDULEPREVIEW.action -> {
                    // Gated routes check login before reading their own parameters, so a link
                    // missing its id is still saved and still starts login; it is only dropped
                    // once processed with isLogin true. The same gate guards collaboration,
                    // profile, travel detail and the three order-detail routes.
                    if (!isLogin) {
                        // a login-gated link is kept, so that the login's end opens it (handleDeepLinks)
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val preViewTravelId = deepLink.getQueryParameter("preViewTravelId")
                    if (preViewTravelId.isNullOrEmpty()) {
                        return
                    }
                    this.toTravelSchedulePreviewAction(activity, preViewTravelId)
                }

                TargetActionType.TRAVELSCHEDULECOLLABOR.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val travelId = deepLink.getQueryParameter("travelId")
                    val timeStamp = deepLink.getQueryParameter("timeStamp")
                    val permission = deepLink.getQueryParameter("permission")
                    // token is optional: a missing one becomes "" and is passed on, while
                    // travelId, timeStamp and permission are all required by the check below.
                    val token = deepLink.getQueryParameter("token") ?: ""

                    if (travelId.isNullOrEmpty() || timeStamp.isNullOrEmpty() || permission.isNullOrEmpty()) {
                        return
                    }

                    this.toTravelScheduleJoinCoEditAction(activity, travelId, timeStamp, permission, token)
                }

                TargetActionType.PROFILE.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val memberId = deepLink.getQueryParameter("memberId")
                    if (memberId.isNullOrEmpty()) {
                        return
                    }
                    this.toProfileActivityAction(activity, memberId)
                }

                TargetActionType.HOTAI.action -> {}

                TargetActionType.INAPPWEBVIEW.action -> {
                    // A missing and an empty webUrl both end up as "" and are rejected by the same
                    // check.
                    val webUrl = deepLink.getQueryParameter("webUrl") ?: ""
                    if (webUrl.isEmpty()){
                        return
                    }
                    // URLUtil.guessUrl fills in a missing scheme, so a bare host such as
                    // example.com still opens in the Custom Tab.
                    CustomTabsIntent.Builder().build()
                        .launchUrl(activity, Uri.parse(URLUtil.guessUrl(webUrl)))
                }

                TargetActionType.TRAVEL_DETAIL.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    // Unlike the other routes, a missing detailTravelId is not rejected: it
                    // becomes "" and the detail screen is still opened with it.
                    val detailTravelId = deepLink.getQueryParameter("detailTravelId") ?: ""

                    val action = deepLink.toString()

                    this.toTravelDetailAction(activity, detailTravelId)
                }

                TargetActionType.EXTERNAL_BROWSER.action -> {
                    // Opened through an ACTION_VIEW intent rather than a Custom Tab, so whichever
                    // app handles the URL receives it.
                    val externalBrowserUrl = deepLink.getQueryParameter("externalBrowserUrl")
                    if (externalBrowserUrl.isNullOrEmpty()) {
                        return
                    }
                    this.toOpenExternalBrowser(activity, externalBrowserUrl)
                }

                TargetActionType.RECOMMEND_BY_EXPERTS_DETAIL.action -> {
                    val recommendByExpertsDetailId = deepLink.getQueryParameter("recommendByExpertsDetailId")
                    if (recommendByExpertsDetailId.isNullOrEmpty()) {
                        return
                    }
                    this.toExpertsItineraryDialogFragment(activity, recommendByExpertsDetailId)
                }

                TargetActionType.YOXI_ORDER_DETAIL.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val orderId = deepLink.getQueryParameter("orderId")
                    if (orderId.isNullOrEmpty()) {
                        return
                    }
                    this.toYOXIOrderDetailAction(activity, orderId)
                }

                TargetActionType.IRENT_ORDER_DETAIL.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val orderId = deepLink.getQueryParameter("orderId")
                    if (orderId.isNullOrEmpty()) {
                        return
                    }
                    this.toIRentOrderDetailAction(activity, orderId)
                }

                TargetActionType.AIRPORT_TRANSFER_ORDER_DETAIL.action -> {
                    if (!isLogin) {
                        saveActionToSharedPreferences(deepLink.toString())
                        activity.loginAction()
                        return
                    }
                    val orderId = deepLink.getQueryParameter("orderId")
                    if (orderId.isNullOrEmpty()) {
                        return
                    }
                    this.toAirportTransferOrderDetailAction(activity, orderId)
                }

                TargetActionType.MY_FOLLOW.action -> {
                    val memberId = deepLink.getQueryParameter("memberId")
                    val memberName = deepLink.getQueryParameter("memberName")
                    val filter = deepLink.getQueryParameter("filter")
                    // All three parameters are required; filter is later compared with "follower"
                    // to pick the list.
                    if (memberId.isNullOrEmpty() || memberName.isNullOrEmpty() || filter.isNullOrEmpty()) {
                        return
                    }
                    this.toAFanAndTrackingAction(activity, memberId, memberName, filter)
                }

                TargetActionType.MY_MEDIA.action -> {

                }

                else -> {
                    /*no-op*/
                }
            }
        } catch (exception: UnsupportedOperationException) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds a short Firebase Dynamic Link for one of seven parameter types, tested with is in
     * order. Any other object yields null and no Firebase call is made. The returned Task
     * completes asynchronously, so the short URL is only available from its result.
     */
    fun createDynamicLink(queryParameter: Any): Task<ShortDynamicLink>? {
        val deepLinkUri = "https://travel-app.example/?"
        val domainUriPrefix = "https://link.travel-app.example"

        var shareLink: Uri? = null

        if (queryParameter is PoiInfoQueryParameter) {
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("poiId", queryParameter.poiId)
                .build()
        } else if (queryParameter is TravelSchedulePreviewQueryParameter) {
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("preViewTravelId", queryParameter.preViewTravelId)
                .build()
        } else if (queryParameter is TravelScheduleCoEditQueryParameter) {
            // No token key is appended, so a link built here arrives with token defaulting to ""
            // in toGoAction.
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("travelId", queryParameter.travelId)
                .appendQueryParameter("timeStamp", queryParameter.timeStamp)
                .appendQueryParameter("permission", queryParameter.permission)
                .build()
        } else if (queryParameter is ProfileQueryParameter) {
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("memberId", queryParameter.memberId)
                .build()
        } else if (queryParameter is YoxiOrderDetailQueryParameter) {
            // The three order-detail types share the key orderId; only their action value tells
            // toGoAction which detail screen to open.
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("orderId", queryParameter.orderId)
                .build()
        } else if (queryParameter is IRentOrderDetailQueryParameter) {
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("orderId", queryParameter.orderId)
                .build()
        } else if (queryParameter is AirportTransferOrderDetailQueryParameter) {
            shareLink = Uri.parse(deepLinkUri).buildUpon()
                .appendQueryParameter(actionQueryParameterKey, queryParameter.action)
                .appendQueryParameter("orderId", queryParameter.orderId)
                .build()
        }

        // shareLink stays null only when no branch above matched.
        return if (shareLink != null) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(shareLink) // 跳轉功能執行的預設url
                .setDomainUriPrefix(domainUriPrefix)//  Firebase判別用的domain
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.example.travelapp")
                        .setMinimumVersion(21)
                        .build()
                ).setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.travelapp")
                        .setAppStoreId("")
                        .setMinimumVersion("")
                        .build()
                ).buildShortDynamicLink()
        } else {
            null
        }

    }

    /**
     * Public entry point. Uri.parse does not validate the string, so malformed input reaches
     * toGoAction and is filtered there by missing parameters or the caught exception.
     */
    fun receiveDeepLink(url: String, activity: BaseActivity, isLogin: Boolean) {
        val deepLink = Uri.parse(url)
        this.toGoAction(activity, deepLink, isLogin)
    }

    private fun toExpertsItineraryDialogFragment(activity: BaseActivity, recommendByExpertsDetailId: String) {
        val fragment = ExpertItineraryDetailFragment()

        fragment.arguments = bundleOf(
            "mItineraryId" to recommendByExpertsDetailId
        )

        activity.showDialogFragment(fragment, 4100)
    }

    private fun toOpenExternalBrowser(activity: BaseActivity, externalBrowserUrl: String) {
        // If no installed app resolves the intent, startActivity throws ActivityNotFoundException;
        // it is printed and nothing is shown to the user.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(externalBrowserUrl)
        try {
            activity.startActivity(i)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun toPoiInfoAction(activity: BaseActivity, poiId: String) {
        val fragment = CompatHelper.createPoiInfoDialog(poiId, "", "", POIInfoPageTypeEnum.READ_ONLY)

        activity.showDialogFragment(fragment, 4100, false)
    }

    private fun toProfileActivityAction(activity: BaseActivity, targetProfileId: String) {
        // Opens the user's own profile only when the activity is a MainActivity whose member id
        // equals the target. Otherwise the left side is "" and, since the caller already rejected
        // an empty id, the other-profile dialog opens.
        if ((activity as? MainActivity)?.viewModel?.getMemberId().orEmpty() == targetProfileId) {
            activity.showDialogFragment(MyProfileDialogFragment(), 4100)
            return
        }

        val fragment = OtherProfileDialogFragment()
        fragment.arguments = bundleOf("mTargetMemberId" to targetProfileId)

        activity.showDialogFragment(fragment, 4100)
    }


    private fun toTravelScheduleJoinCoEditAction(
        activity: BaseActivity,
        travelId: String,
        timeStamp: String,
        permission: String,
        token: String
    ) {
        try {
            // timeStamp is compared in seconds: with now at 1000 s, a timeStamp of 999 shows the
            // expiry alert, while 1000 proceeds because the test is strict. A non-numeric
            // timeStamp throws NumberFormatException, which the catch below swallows.
            if (System.currentTimeMillis() / 1000 > timeStamp.toLong()) {
                val alertMessage =
                    ContextCompat.getString(activity, R.string.common_otherAlert_share_requestExpirationDate)
                val alertConfirmMessage =
                    ContextCompat.getString(activity, R.string.common_alert_confirm)
                // Both listeners are null and a single button is shown, so the alert only informs;
                // no join dialog follows it.
                activity.showChicTripAlert(
                    mActionNegListener = null,
                    mActionPosListener = null,
                    icon = R.drawable.icon_warning,
                    message = alertMessage,
                    confirmText = alertConfirmMessage,
                    isSingleButton = true
                )
            } else {
                // Parsed again from the same string already accepted above, and passed to the
                // dialog as a Long.
                val mTimeStamp = timeStamp.toLong()

                val fragment = ItineraryShareJoinDialogFragment()

                fragment.arguments = bundleOf(
                    "mTravelScheduleId" to travelId,
                    "mPermission" to permission,
                    "mToken" to token,
                    "mTimestamp" to mTimeStamp
                )

                // This route passes request code 4097, where the other dialogs here pass 4100.
                activity.showDialogFragment(fragment, 4097)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toTravelSchedulePreviewAction(activity: BaseActivity, travelId: String) {
        val fragment = ShareJoinDialogFactory.newInstance(travelId, "", "", false, "", 0L, "")
        activity.showDialogFragment(fragment, 4100)
    }

    private fun toTravelDetailAction(activity: BaseActivity, travelId: String) {
        // Only this route calls dismissAllDialogs before showing its fragment; the fragmentManager
        // lambda parameter is not used.
        activity.supportFragmentManager.let { fragmentManager ->
            activity.dismissAllDialogs()
        }

        val fragment = ItineraryDetailFragment()
        fragment.arguments = bundleOf(
            "mItineraryId" to travelId,
            "mInitFocusDay" to 0
        )

        activity.showDialogFragment(fragment, 4100)
    }

    private fun toIRentOrderDetailAction(activity: BaseActivity, orderId: String) {
        // The order object is built from the id alone, with its other fields left at their
        // defaults. bundleOf accepts it only if its type is Parcelable or Serializable and
        // otherwise throws IllegalArgumentException here.
        val iRentOrderListObject = IRentOrderListObject(orderId = orderId)
        val fragment = IRentOrderDetailFragment()
        fragment.arguments = bundleOf(
            "mIRentOrderListObject" to iRentOrderListObject
        )
        activity.showDialogFragment(fragment, 4100)
    }

    private fun toYOXIOrderDetailAction(activity: BaseActivity, orderId: String) {
        val yoxiSelteTorListObject = YOXISelteTorListObject(orderId = orderId)
        val fragment = SelteTorDetailDialogFragment()
        fragment.arguments = bundleOf(
            "mYOXISelteTorListObject" to yoxiSelteTorListObject
        )
        activity.showDialogFragment(fragment, 4100)
    }

    private fun toAirportTransferOrderDetailAction(activity: BaseActivity, orderId: String) {
        val airportTransferOrderListObject = AirportTransferOrderListObject(orderId = orderId)
        val fragment = AirportTransferOrderDetailFragment()
        fragment.arguments = bundleOf(
            "mAirportTransferOrderListObject" to airportTransferOrderListObject
        )
        activity.showDialogFragment(fragment, 4100)
    }

    private fun toAFanAndTrackingAction(
        activity: BaseActivity,
        memberId: String,
        memberName: String,
        filter: String
    ) {
        // The fourth argument is true only for filter "follower"; any other non-empty value, e.g.
        // "following", gives false.
        val mFanAndTrackingModel = FanAndTrackingModel(
            memberName,
            memberId,
            0L,
            filter == "follower",
            0L
        )

        val fragment = FanAndTrackingDialogFragment()
        fragment.arguments = bundleOf(
            "mFanAndTrackingModel" to mFanAndTrackingModel
        )

        activity.showDialogFragment(fragment, 4100)
    }

    /**
     * Returns "" when nothing is stored. Only one key is used, so a later gated link overwrites an
     * earlier one that was not yet cleared.
     */
    internal val sharedPreferencesAction: String
        get() = SharedPreferencesService.getString("KEY_FIREBASE_DEEP_LINK_ACTION", "") ?: ""

    /**
     * Stores the full URL string, the same form receiveDeepLink parses.
     */
    internal fun saveActionToSharedPreferences(url: String) {
        SharedPreferencesService.saveString("KEY_FIREBASE_DEEP_LINK_ACTION", url)
    }

    internal fun clearSharedPreferencesAction() {
        SharedPreferencesService.remove("KEY_FIREBASE_DEEP_LINK_ACTION")
    }

}
