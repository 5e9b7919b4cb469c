/*
 * Turns a deep-link payload, a JSON object with an "action" string plus fields for that action,
 * into opening the matching screen, dialog or browser on the held activity. receiveAppLink
 * compares the action with the AppLinkActions entries. When the entry's login flag is set and the
 * user is not logged in, it stores the whole payload under one SharedPreferences key and starts
 * the activity's login flow. That payload can later be read back with getSharedPreferencesAction
 * and removed with clearSharedPreferencesAction. Otherwise it reads the needed fields, drops the
 * link when a required field is empty, and calls a private helper that builds a fragment with a
 * bundle of arguments and passes it to activity.showDialogFragment.
 */
package com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.ExploreInspirationFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.ItineraryShareJoinDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment.MyProfileMessageDetailFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPreviewDialogFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.OthersCollectListDetailFragment
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import app.text.CompatHelper
import androidx.core.content.ContextCompat
import sharejoin.ShareJoinDialogFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * 註冊 Branch 一雲網深連結的預約動作
 */
class BranchIoAppLinkService (val activity: BaseActivity? = null) {
    private val TAG = BranchIoAppLinkService::class.java.simpleName

    /**
     * 埠存 SharedPreferences 取出 branch 到暫存的 json action 資料
     */
    internal fun getSharedPreferencesAction(): JSONObject {
        // If nothing is stored, or the stored text is not valid JSON, the JSONObject constructor
        // throws JSONException and an empty object is returned instead, so callers never receive
        // null.
        return try { //將字串轉成 json 物件
            JSONObject(SharedPreferencesService.getString("KEY_BRANCH_IO_APP_LINK_ACTION", "") ?: "")
        } catch (exception: JSONException) {
            JSONObject()
        }
    }

    /**
     * 埠存 SharedPreferences 清除 branch 到暫存的 json action 資料
     */
    internal fun clearSharedPreferencesAction() { SharedPreferencesService.remove("KEY_BRANCH_IO_APP_LINK_ACTION") }

    /**
     * 埠存 branch io app link 到暫存
     */
    internal fun saveActionToSharedPreferences(jsonObject: JSONObject) {
        // Saving replaces any earlier entry, so only one deferred link is kept at a time. It is
        // stored as the payload's JSON text and parsed back by getSharedPreferencesAction.
        SharedPreferencesService.saveString("KEY_BRANCH_IO_APP_LINK_ACTION", jsonObject.toString())
    }

    /**
     * 接受一雲網的深連結資料
     */
    internal fun receiveAppLink(jsonObject: JSONObject, isLoginState: Boolean) {
        jsonObject.toString()
        // The action is matched by exact string equality against each enum entry's action value,
        // so any value that no entry carries falls through to the empty else branch and nothing
        // happens.
        val action = JsonObjectService.getString(jsonObject,"action")

        // Branches are tested from top to bottom and only the first match runs. Most follow the
        // same steps: login gate, read fields, empty check, dispatch. For example, {"action":
        // POI_DETAIL's action, "poiId": "123"} with isLoginState true reaches
        // toPOIDetailAction("123").
        when {
            action == AppLinkActions.POI_DETAIL.action -> {
                //需要登入時先暫存動作並前往登入
                if (AppLinkActions.POI_DETAIL.isCheckLoginState && !isLoginState) {
                    // The untouched payload is saved before login starts, and the return stops
                    // navigation. Passing the stored object back into this method later runs this
                    // same branch with the same fields.
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val poiId = JsonObjectService.getString(jsonObject,"poiId")

                // An empty id drops the link silently: nothing is saved and no message is shown.
                if (poiId.isEmpty()) return

                //開啟動作的類型
                toPOIDetailAction(poiId)
            }

            action == AppLinkActions.ADD_COLLABORATIONS.action -> {
                if (AppLinkActions.ADD_COLLABORATIONS.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The timestamp field is read from the key "addCollaborationTimeStamp", which has
                // a capital S.
                val addCollaborationTravelId = JsonObjectService.getString(jsonObject,"addCollaborationTravelId")
                val addCollaborationTimestamp = JsonObjectService.getString(jsonObject,"addCollaborationTimeStamp")
                val addCollaborationPermission = JsonObjectService.getString(jsonObject,"addCollaborationPermission")
                val token = JsonObjectService.getString(jsonObject,"token")

                // The travel id, timestamp and permission must all be non-empty. The token is not
                // checked and may be forwarded empty.
                if (addCollaborationTravelId.isEmpty() || addCollaborationTimestamp.isEmpty() || addCollaborationPermission.isEmpty()) return
                // The arguments are passed in a different order from the one they were read in:
                // permission comes before timestamp, which matches the helper's parameter list.
                toJoinCollaborationEditAction(addCollaborationTravelId, addCollaborationPermission, addCollaborationTimestamp, token)
            }

            action == AppLinkActions.PREVIEW_ITINERARY.action -> {
                if (AppLinkActions.PREVIEW_ITINERARY.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val preViewTravelDetailId = JsonObjectService.getString(jsonObject,"preViewTravelDetailId")

                if (preViewTravelDetailId.isEmpty()) return

                //開啟動作的類型
                toItineraryPreviewAction(preViewTravelDetailId)
            }

            action == AppLinkActions.OTHER_PROFILE.action -> {
                if (AppLinkActions.OTHER_PROFILE.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val otherProFileMemberId = JsonObjectService.getString(jsonObject,"otherProFileMemberId")

                if (otherProFileMemberId.isEmpty()) return

                //開啟動作的類型
                toProfileAction(otherProFileMemberId)
            }
            action == AppLinkActions.ITINERARY_DETAIL.action -> {
                if (AppLinkActions.ITINERARY_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The detail id is read from "travelDetailId", while the preview branch above
                // reads "preViewTravelDetailId". The two branches open different screens.
                val travelDetailId = JsonObjectService.getString(jsonObject,"travelDetailId")

                if (travelDetailId.isEmpty()) return

                //開啟動作的類型
                toItineraryDetailAction(travelDetailId)
            }
            action == AppLinkActions.EXPERTS_RECOMMEND_ITINERARY.action -> {
                if (AppLinkActions.EXPERTS_RECOMMEND_ITINERARY.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val recommendByExpertsDetailId = JsonObjectService.getString(jsonObject,"recommendByExpertsDetailId")

                if (recommendByExpertsDetailId.isEmpty()) return

                //開啟動作的類型
                toRecommendByExpertsAction(recommendByExpertsDetailId)
            }
            action == AppLinkActions.INTERNAL_BROWSER.action -> {
                if (AppLinkActions.INTERNAL_BROWSER.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The URL is checked for emptiness both here and again inside
                // toOpenInternalBrowser.
                val inAppBrowserUrl = JsonObjectService.getString(jsonObject,"inAppBrowserUrl")

                if (inAppBrowserUrl.isEmpty()) return

                //開啟動作的類型
                toOpenInternalBrowser(inAppBrowserUrl)
            }
            action == AppLinkActions.EXTERNAL_BROWSER.action -> {
                if (AppLinkActions.EXTERNAL_BROWSER.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // This URL is forwarded as written. Unlike the in-app browser path, it gets no
                // scheme guessing.
                val externalBrowserUrl = JsonObjectService.getString(jsonObject,"externalBrowserUrl")

                if (externalBrowserUrl.isEmpty()) return

                //開啟動作的類型
                toOpenExternalBrowser(externalBrowserUrl)
            }
            action == AppLinkActions.YOXI_ORDER_DETAIL.action -> {
                if (AppLinkActions.YOXI_ORDER_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The three order-detail branches all read the same "orderId" key. Only the action
                // string decides which order screen opens.
                val yoxiOrderId = JsonObjectService.getString(jsonObject,"orderId")

                if (yoxiOrderId.isEmpty()) return

                //開啟動作的類型
                toYOXIOrderDetailAction(yoxiOrderId)
            }
            action == AppLinkActions.IRENT_ORDER_DETAIL.action -> {
                if (AppLinkActions.IRENT_ORDER_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val irentOrderId = JsonObjectService.getString(jsonObject,"orderId")

                if (irentOrderId.isEmpty()) return

                //開啟動作的類型
                toIRentOrderDetailAction(irentOrderId)
            }
            action == AppLinkActions.AIRPORT_TRANSFER_ORDER_DETAIL.action -> {
                if (AppLinkActions.AIRPORT_TRANSFER_ORDER_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val airportOrderId = JsonObjectService.getString(jsonObject,"orderId")

                if (airportOrderId.isEmpty()) return

                //開啟動作的類型
                toAirportTransferOrderDetailAction(airportOrderId)
            }
            action == AppLinkActions.MY_FOLLOW.action -> {
                if (AppLinkActions.AIRPORT_TRANSFER_ORDER_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // All three fields must be non-empty. filter selects the list type in
                // toAFanAndTrackingAction.
                val memberId = JsonObjectService.getString(jsonObject,"memberId")
                val memberName = JsonObjectService.getString(jsonObject,"memberName")
                val filter = JsonObjectService.getString(jsonObject,"filter")

                if (memberId.isEmpty() || memberName.isEmpty() || filter.isEmpty()) return

                //開啟動作的類型
                toAFanAndTrackingAction(memberId, memberName, filter)
            }
            action == AppLinkActions.MY_MEDIA.action -> {
                if (AppLinkActions.EXPERTS_RECOMMEND_ITINERARY.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // This branch has no empty check, so missing ids are forwarded as whatever
                // JsonObjectService returns.
                val mediaMemberId = JsonObjectService.getString(jsonObject,"mediaMemberId")
                val mediaId = JsonObjectService.getString(jsonObject,"mediaId")

                toMediaPreViewAction(mediaMemberId, mediaId)
            }
            action == AppLinkActions.OPEN_SHARE_OR_COLLABORATION.action -> {
                if (AppLinkActions.EXPERTS_RECOMMEND_ITINERARY.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val travelId = JsonObjectService.getString(jsonObject,"travelId")
                // The "page" value is passed on raw. toShareAndCollaborationViewAction maps every
                // value except the share type to the collaboration page.
                val selectPage = JsonObjectService.getString(jsonObject,"page")

                toShareAndCollaborationViewAction(travelId, selectPage)
            }
            action == AppLinkActions.PLAY_LIST_SHARE.action -> {
                if (AppLinkActions.PLAY_LIST_SHARE.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The empty playlist check happens inside toCollectListDetailDialogFragment, not
                // here.
                val playlistId = JsonObjectService.getString(jsonObject,"playlistId")

                toCollectListDetailDialogFragment(playlistId)
            }
            action == AppLinkActions.MESSAGE_DETAIL.action -> {
                if (AppLinkActions.MESSAGE_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // messageId is not checked. sourceType only selects the tab in
                // toMessageDetailViewAction.
                val messageId = JsonObjectService.getString(jsonObject,"messageId")
                val messageSourceType = JsonObjectService.getString(jsonObject,"sourceType")

                toMessageDetailViewAction(messageId, messageSourceType)
            }
            action == AppLinkActions.OPEN_ADVERTISE_WEB_VIEW.action -> {
                if (AppLinkActions.OPEN_ADVERTISE_WEB_VIEW.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                val advertiseId = JsonObjectService.getString(jsonObject,"advertiseId")
                // Only advertiseId is checked, inside the helper. url is forwarded even when
                // empty.
                val url = JsonObjectService.getString(jsonObject,"url")

                toItineraryFindHotelDialogFragment(advertiseId, url)
            }
            action == AppLinkActions.AGODA_ORDER_DETAIL.action -> {
                if (AppLinkActions.AGODA_ORDER_DETAIL.isCheckLoginState && !isLoginState) {
                    saveActionToSharedPreferences(jsonObject)
                    activity?.loginAction()
                    return
                }
                // The order id goes to the helper without an empty check.
                val orderId = JsonObjectService.getString(jsonObject,"orderId")

                toAgodaOrderDetailFragment(orderId)
            }
            // This branch and the next have no login gate, so they open whatever the value of
            // isLoginState.
            action == AppLinkActions.EXPLORE_INSPIRATION.action -> {
                toExploreInspirationFragment()
            }
            action == AppLinkActions.EXPERT_PLAYLIST_DETAIL.action -> {
                // wishListId is forwarded unchecked to the expert list screen.
                val wishListId = JsonObjectService.getString(jsonObject,"wishListId")
                toExpertCollectListDetailFragment(wishListId)
            }

            else -> {} //不處理套件沒有的 action
        }
    }

    /**
     * 開啟動作的類型 POI 詳情
     */
    private fun toPOIDetailAction(poiId: String) {
        // The POI dialog gets the id plus two fixed empty strings and the READ_ONLY page type. The
        // trailing false is an extra third argument to showDialogFragment that the other helpers
        // do not pass.
        activity?.showDialogFragment(
            CompatHelper.createPoiInfoDialog(
                poiId, "", "", POIInfoPageTypeEnum.READ_ONLY
            ), 4100, false
        )
    }

    /**
     * 開啟動作的類型 加入協作操作
     */
    private fun toJoinCollaborationEditAction(addCollaborationTravelId: String, addCollaborationPermission: String, addCollaborationTimestamp: String, token: String) {
        try {
            // The link's timestamp is compared in whole seconds, so the millisecond clock is
            // divided by 1000. If the link carries 1000 and the clock reads 1001 seconds, the link
            // counts as expired.
            val currentTimeStamp = System.currentTimeMillis()/1000
            // toLong throws NumberFormatException on text that is not a number. The catch below
            // only prints the stack trace, so a malformed timestamp opens nothing and shows no
            // alert.
            val endTimeStamp = addCollaborationTimestamp.toLong()
            // Only a current time strictly later than the end time expires the link. Equal values
            // still open the join dialog.
            val useSecond = currentTimeStamp > endTimeStamp
            if (useSecond) {
                activity?.let {
                    // The expiry alert uses the expired icon and the collaboration-expired title
                    // and content strings from resources. The call returns before any dialog is
                    // built.
                    it.showChicTripAlert(
                        null, null, R.drawable.ic_alert_expired,
                        ContextCompat.getString(it, R.string.In_app_push_web_collaboration_is_expire_title),
                        "", "",
                        ContextCompat.getString(it, R.string.In_app_push_collaboration_is_expire_content),
                        true
                    )
                }
                return
            }

            // The join dialog gets the travel id, permission, token and the timestamp parsed again
            // to a Long, under the keys the fragment reads from its arguments.
            activity?.showDialogFragment(
                ItineraryShareJoinDialogFragment().apply {
                    arguments = bundleOf(
                        "mTravelScheduleId" to addCollaborationTravelId,
                        "mPermission" to addCollaborationPermission,
                        "mToken" to token,
                        "mTimestamp" to addCollaborationTimestamp.toLong()
                    )
                }, 4097
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 開啟動作的類型 預覽行程
     */
    private fun toItineraryPreviewAction(preViewTravelDetailId: String) {
        // Only the first factory argument carries link data. The remaining arguments are fixed
        // empty strings, false and 0L.
        activity?.showDialogFragment(
            ShareJoinDialogFactory.newInstance(
                preViewTravelDetailId, "", "", false, "", 0L, ""
            ), 4100
        )
    }

    /**
     * 開啟動作的類型 粉絲與追蹤
     */
    private fun toAFanAndTrackingAction(followerMemberId: String, followerMemberName: String, filter: String) {
        // The match is exact and case-sensitive: only "follower" sets isFollower, and any other
        // non-empty filter gives false.
        val isFollower = filter == "follower"
        activity?.showDialogFragment(
            FanAndTrackingDialogFragment().apply {
                // The model is built from the link's member name and id, the isFollower flag, and
                // two fixed 0L values.
                arguments = bundleOf(
                    "mFanAndTrackingModel" to FanAndTrackingModel(
                        followerMemberName,
                        followerMemberId,
                        0L,
                        isFollower,
                        0L
                    )
                )
            }, 4100
        )
    }

    /**
     * 開啟動作的類型 其他會員資訊
     */
    private fun toProfileAction(otherProFileMemberId: String) {
        // The own member id comes only from MainActivity's view model. Hosted by any other
        // activity it is "", and because the caller already rejected an empty id, the
        // other-profile screen opens.
        val myMemberId = if (activity is MainActivity) {
            activity.viewModel.getMemberId()
        } else {
            ""
        }

        // A link that points at the logged-in member opens the own-profile dialog with no
        // arguments. Any other id opens the other-profile dialog for that id.
        if (myMemberId == otherProFileMemberId) {
            //自己的會員
            activity?.showDialogFragment(MyProfileDialogFragment(), 4100)
        } else {
            activity?.showDialogFragment(
                OtherProfileDialogFragment().apply {
                    arguments = bundleOf("mTargetMemberId" to otherProFileMemberId)
                }, 4100
            )
        }
    }

    /**
     * 開啟動作的類型 行程詳情
     */
    private fun toItineraryDetailAction(travelDetailId: String) {
        activity?.showDialogFragment(
            ItineraryDetailFragment().apply {
                // The itinerary opens with its id and a fixed mInitFocusDay of 0.
                arguments = bundleOf(
                    "mItineraryId" to travelDetailId,
                    "mInitFocusDay" to 0
                )
            }, 4100
        )
    }

    /**
     * 開啟動作的類型 達人推薦行程
     */
    private fun toRecommendByExpertsAction(recommendByExpertsDetailId: String) {
        activity?.showDialogFragment(
            ExpertItineraryDetailFragment().apply {
                arguments = bundleOf("mItineraryId" to recommendByExpertsDetailId)
            }, 4100
        )
    }

    /**
     * 開啟動作的類型 瀏覽 ChicTrip 內部瀏覽器
     */
    private fun toOpenInternalBrowser(inAppBrowserUrl: String) {
        if (inAppBrowserUrl.isEmpty()) return

        // The URL opens in a Custom Tab. URLUtil.guessUrl adds a scheme when the text lacks one
        // before Uri.parse builds the Uri. With a null activity nothing is launched.
        val launcher = CustomTabsIntent.Builder().build()
        activity?.let { launcher.launchUrl(it, Uri.parse(URLUtil.guessUrl(inAppBrowserUrl))) }
    }

    /**
     * 開啟動作的類型 瀏覽器
     */
    private fun toOpenExternalBrowser(externalBrowserUrl: String) {
        // An ACTION_VIEW intent lets the system pick the app that handles the URI. Uri.parse does
        // not validate the text.
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(externalBrowserUrl)
        try {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException, which is caught and printed, so the link just does
            // nothing.
            activity?.startActivity(openURL)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 開啟動作的類型 YOXI 訂單詳情
     */
    private fun toYOXIOrderDetailAction(orderId: String) {
        // The detail dialog gets a list object built with only orderId set through its named
        // argument, under the key mYOXISelteTorListObject.
        activity?.showDialogFragment(
            SelteTorDetailDialogFragment().apply {
                arguments = bundleOf(
                    "mYOXISelteTorListObject" to YOXISelteTorListObject(
                        orderId = orderId
                    )
                )
            }, 4100)
    }

    /**
     * 開啟動作的類型 iRent 訂單詳情
     */
    private fun toIRentOrderDetailAction(orderId: String) {
        // This follows the same pattern as the other order screens: a list object holding only the
        // order id, passed under the fragment's own key.
        activity?.showDialogFragment(
            IRentOrderDetailFragment().apply {
                arguments = bundleOf(
                    "mIRentOrderListObject" to IRentOrderListObject(
                        orderId = orderId
                    )
                )
            }, 4100)
    }

    /**
     * 開啟動作的類型 機場接送訂單
     */
    private fun toAirportTransferOrderDetailAction(orderId: String) {
        // The airport transfer order detail gets a list object that holds only the link's order
        // id.
        activity?.showDialogFragment(
            AirportTransferOrderDetailFragment().apply {
                arguments = bundleOf(
                    "mAirportTransferOrderListObject" to AirportTransferOrderListObject(
                        orderId = orderId
                    )
                )
            }, 4100)
    }

    /**
     * 開啟動作的類型 媒體預覽
     */
    private fun toMediaPreViewAction(targetMemberId: String, mediaId: String) {
        // Both ids may be empty, because the caller does not check them. This dialog is shown with
        // 4097 rather than the 4100 most helpers pass.
        activity?.showDialogFragment(
            ProfileMaterialPreviewDialogFragment().apply {
                arguments = bundleOf(
                    "mMediaId" to mediaId,
                    "mTargetMemberId" to targetMemberId
                )
            }, 4097)
    }

    /**
     * 開啟動作的類型 分享/協作詳情
     */
    private fun toShareAndCollaborationViewAction(travelId: String, selectType: String) {
        // Normalizes the page value: only an exact match with SHARE_PAGE.type opens the share
        // page, and anything else, including an empty value, opens the collaboration page.
        val type = if (selectType == MyShareAndCollaborationEnum.SHARE_PAGE.type) MyShareAndCollaborationEnum.SHARE_PAGE.type else MyShareAndCollaborationEnum.COLLABORATION_PAGE.type
        activity?.showDialogFragment(
            MyShareAndCollaborationFragment().apply {
                // The pending action shows a done snackbar with the pre_view_alert_content_2
                // message. The lambda reaches the service's activity through
                // this@BranchIoAppLinkService, because inside apply a plain this means the
                // fragment.
                pendingAction = {
                    this@BranchIoAppLinkService.activity!!.showMessageSnackBar(
                        icon = R.drawable.ic_message_done,
                        message = this@BranchIoAppLinkService.activity.getString(R.string.pre_view_alert_content_2)
                    )
                }
                // The destroy callback is set to null explicitly before the arguments are
                // attached.
                onDestroyCallback = null
                arguments = bundleOf(
                    "mTravelId" to travelId,
                    "mSelectType" to type
                )
            }, 4097
        )
    }

    /**
     * 開啟動作的類型 歌單詳情
     */
    private fun toCollectListDetailDialogFragment(playlistId: String) {
        // An empty playlist id drops the link, because the receiving branch did not check it.
        if (playlistId.isEmpty()) return

        activity?.showDialogFragment(
            OthersCollectListDetailFragment().apply {
                arguments = bundleOf("mCollectListId" to playlistId)
            },4100)
    }

    /**
     * 開啟動作的類型 訊息總覽-我的訊息、最新訊息
     */
    private fun toMessageDetailViewAction(mMessageId: String, sourceType: String) {
        //依 sourceType 打開不同的 tab page
        val enumType = if (sourceType == "member") {
            // A sourceType of exactly "member" opens the my-message tab.
            MyProFileMessageTabEnum.MY_MESSAGE.type
        } else {
            // Any other sourceType, including an empty one, opens the new-message tab.
            MyProFileMessageTabEnum.NEW_MESSAGE.type
        }

        activity?.showDialogFragment(
            MyProfileMessageDetailFragment().apply {
                arguments = bundleOf(
                    "mMessageId" to mMessageId,
                    "mSourceType" to enumType
                )
            },4100)
    }

    /**
     * 開啟動作的類型 廣告網頁
     */
    private fun toItineraryFindHotelDialogFragment(advertiseId: String, mWebUrl: String) {
        // Without an advertise id no screen opens. An empty mWebUrl is still passed through.
        if (advertiseId.isEmpty()) return

        activity?.showDialogFragment(
            ItineraryFindHotelFragment().apply {
                // The back callback is cleared before the arguments are attached.
                backCallback = null
                arguments = bundleOf(
                    "mWebUrl" to mWebUrl,
                    "mAdvertiseId" to advertiseId
                )
        }, 4100)
    }

    /**
     * 開啟動作的類型 Agoda訂單詳情
     */
    private fun toAgodaOrderDetailFragment(mAgodaOrderId: String) {
        activity?.showDialogFragment(
            AgodaOrderDetailFragment().apply {
                // The order id is stored under mAgodaOrderId with no empty check.
                arguments = bundleOf("mAgodaOrderId" to mAgodaOrderId)
            },4100)
    }

    /**
     * 開啟動作的類型 探索靈感
     */
    private fun toExploreInspirationFragment() {
        // The explore screen needs no link data, so it gets an empty argument bundle.
        activity?.showDialogFragment(
            ExploreInspirationFragment().apply {
                arguments = bundleOf()
            },4100)
    }

    /**
     * 開啟動作的類型 專家歌單詳情
     */
    private fun toExpertCollectListDetailFragment(mCollectListId: String) {
        activity?.showDialogFragment(
            ExpertCollectListDetailFragment().apply {
                // The dismiss callback is cleared, and the list id is passed under mCollectListId,
                // the same key the other playlist screen uses.
                onDismissCallback = null
                arguments = bundleOf("mCollectListId" to mCollectListId)
            },4100)
    }
}
