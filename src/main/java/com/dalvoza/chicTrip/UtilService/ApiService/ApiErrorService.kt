/*
 * Turns an API result code carried by an ApiMessageModel into a UI reaction on the calling
 * activity, such as a snackbar, a single alert, a forced sign-out, a bind reset or a request
 * retry. pushApiErrorAction is the only public entry point. It records the activity in
 * mBaseActivity and then branches on errorCode. Most alert branches first check whether that
 * activity's mShowChicTripAlert is still showing, store the new alert there, and clear it from the
 * confirm listener, so only one alert is up at a time. The private helpers build the conflict and
 * point alerts and undo the Hotai bind.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import androidx.fragment.app.FragmentManager
import android.os.Handler
import android.os.Looper

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import okhttp3.Request

import org.json.JSONObject

/**
 * Api 的 ErrorCode 及 ApiException 事件處理
 * 統一放此 Class
 */
class ApiErrorService {


    /**
     * Set again on every pushApiErrorAction call, so it always points at the most recent caller.
     * The alert guards read this activity's mShowChicTripAlert, which is how they suppress
     * duplicate alerts.
     */
    private var mBaseActivity: BaseActivity? = null


    /**
     * Api Error Action
     */
    fun pushApiErrorAction(
        activity: BaseActivity,
        apiMessageModel: ApiMessageModel,
        request: Request,
        isGeneralErrorHandlingProcess: Boolean
    ) {

        // Must be assigned before the when block, because every isShowing guard and every alert
        // assignment below goes through mBaseActivity rather than the activity parameter.
        mBaseActivity = activity
        val apiType = apiMessageModel.apiType
        val className = apiMessageModel.className

        // Results tagged with MainActivity's class name are dropped here, before any branch runs.
        // No code is handled for them, not even SUCCESS_STATE or ERROR_999.
        if (className == MainActivity::class.java.name) {
            return
        }

        when (apiMessageModel.errorCode) {

            // 成功狀態
            ApiStateCodeEnum.SUCCESS_STATE.stateCode -> {

                // The only arm is else, so every apiType gets the same rule. A success result
                // shows nothing unless isApiErrorReload is true, and then it shows the
                // connection-error snackbar.
                when (apiType) {

                    else -> {
                        if (!apiMessageModel.isApiErrorReload) {
                            return
                        }
                    }

                }

                // This assumes the caller is MainActivity. If it is not, the cast throws
                // ClassCastException. The same holds for every other `as MainActivity` in this
                // class.
                val mainActivity = activity as MainActivity
                val message = mainActivity.getString(R.string.ChicTrip_Api_Connection_Error)
                mainActivity.showMessageSnackBar(
                    icon = R.drawable.ic_review_white_32,
                    message = message
                )

            }

            // Token驗證失敗
            ApiStateCodeEnum.TOKEN_VERIFICATION_FAILED_STATE.stateCode -> {



            }

            ApiStateCodeEnum.COLLABORATION_UPDATE_TIME_CONFLICT_STATE.stateCode -> {
                // The alert counts as active only when the stored reference is non-null and its
                // isShowing is true. A reference left behind by a dismissed alert therefore does
                // not block the next one.
                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }
                // Shows a conflict alert built from the response body. Confirming that alert
                // retries the same request through the activity's listener.
                apiError004(activity, apiMessageModel, request)
            }

            ApiStateCodeEnum.QUIT_COLLABORATION_STATE.stateCode -> {

                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                // This code has no dialog of its own here. It hands the case and the original
                // request to the activity's error listener, but only while no alert is showing.
                activity.mApiExceptionErrorListener?.handleRequestError(apiMessageModel, request)

            }

            // 需要登出
            ApiStateCodeEnum.SIGN_OUT_STATE.stateCode -> {

                // This local apiType shadows the outer one but reads the same field. It decides
                // whether the sign-out happens at once or only after the user confirms.
                val apiType = apiMessageModel.apiType

                // For these two API types the sign-out is already what the user asked for. The
                // teardown therefore runs at once, with no confirmation alert and no isShowing
                // guard.
                if (apiType == "POST_LOGOUT_THIRD_PARTY" ||
                    apiType == "DELETE_MEMBER") {

                    val mainActivity = activity as MainActivity

                    // Notification data is cleared first, then the view model's data. After that
                    // the whole back stack is popped before the activity finishes.
                    NotificationManagerService.mNotificationManagerService.clearAllData()
                    mainActivity.viewModel.clearAllData()

                    FunctionService.setFirebaseCrashlyticsInfo()
                    mainActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    // The runnable is posted to the main looper with a 100 ms delay, so it runs
                    // after mainActivity.finish() below has returned.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        ItineraryOverviewRunnable(
                            mainActivity,
                            7
                        )
                        , 100
                    )

                    mainActivity.finish()
                    return
                }

                // Any other caller of SIGN_OUT_STATE reaches this point. There the same teardown
                // runs only from the alert's OK listener, and only if no alert is already showing.
                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                // 詢問是不是 回到登入畫面
                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    title = apiMessageModel.errorMessage,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    mActionPosListener = {
                        val mainActivity = activity as MainActivity

                        NotificationManagerService.mNotificationManagerService.clearAllData()
                        mainActivity.viewModel.clearAllData()

                        FunctionService.setFirebaseCrashlyticsInfo()
                        mainActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            ItineraryOverviewRunnable(
                                mainActivity,
                                7
                            )
                            , 100
                        )

                        mainActivity.finish()
                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 解除會員綁定
            ApiStateCodeEnum.REBIND_HOTAI_MEMBERSHIP_STATE.stateCode -> {

                // When confirmed, this alert clears the Hotai bind flag on the profile page's view
                // model and reloads the profile data.
                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    title = apiMessageModel.errorMessage,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    mActionPosListener = {

                        val mainActivity = activity.mApiExceptionErrorListener

                        if (mainActivity != null) {
                            // The page adapter returns the fragment at index 4, and the safe cast
                            // skips the update when that page is not a MyProfileFragment. The
                            // bind-flag update and the profile reload both depend on this page
                            // being present.
                            val fragment = (mainActivity as MainActivity).pageAdapter.getFragment(4)
                                as? MyProfileFragment
                            fragment?.let {
                                it.mViewModel.let{ viewModel->
                                    viewModel.mMyProfileDao.updateIsIsHotaiBind(false)
                                    viewModel.getMyProfileData()
                                }
                            }
                        }

                        mBaseActivity?.mShowChicTripAlert = null
                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 沒有修改權限
            ApiStateCodeEnum.COLLABORATION_NOT_EDIT_PERMISSION_STATE.stateCode -> {

                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                // The title comes from a fixed string resource, not from the server's
                // errorMessage.
                val message = activity.resources.getString(R.string.ChicTripAlert_Error_INVALID_REQUEST_ERROR)

                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    title = message,
                    mActionPosListener = {

                        mBaseActivity?.mShowChicTripAlert = null

                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 找不到 行程
            ApiStateCodeEnum.ITINERARY_NOT_EXIST_STATE.stateCode -> {

                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                // 找不到行程

                val mainActivity = activity.mApiExceptionErrorListener

                // Handling is delegated to MainActivity.handleRequestError through the listener.
                // When the activity has no listener, nothing happens.
                if (mainActivity != null) {
                    (mainActivity as MainActivity).handleRequestError(apiMessageModel, request)
                }

            }

            // Remove Member
            ApiStateCodeEnum.HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_REMOVE_MEMBER_STATE.stateCode -> {

                // When confirmed, this alert runs the same teardown as the sign-out path: it
                // clears data, pops the back stack, posts the delayed runnable and finishes the
                // activity.
                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    title = apiMessageModel.errorMessage,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    mActionPosListener = {

                        val mainActivity = activity as MainActivity

                        NotificationManagerService.mNotificationManagerService.clearAllData()
                        mainActivity.viewModel.clearAllData()

                        FunctionService.setFirebaseCrashlyticsInfo()
                        mainActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            ItineraryOverviewRunnable(
                                mainActivity,
                                7
                            )
                            , 100
                        )

                        mainActivity.finish()

                        mBaseActivity?.mShowChicTripAlert = null
                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 會員中心通知解除綁定
            ApiStateCodeEnum.HOTAI_MEMBERSHIP_CENTER_NOTIFICATION_UNBIND_MEMBER_STATE.stateCode -> {

                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                val mainActivity = activity as MainActivity
                // The with block puts BaseViewModelApiService in scope so its extension
                // callHotaiUnBindMember can be called on the view model. The unbind call starts
                // before the alert appears, not when the user confirms it.
                with(BaseViewModelApiService) { mainActivity.viewModel.callHotaiUnBindMember() }

                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    title = apiMessageModel.errorMessage,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    mActionPosListener = {

                        removeHotaiBind(apiMessageModel, activity)

                        mBaseActivity?.mShowChicTripAlert = null

                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 系統維護中，趕快顯示問題，通知使用者
            ApiStateCodeEnum.SYSTEM_UNDER_MAINTENANCE_STATE.stateCode -> {
                // This path has no isShowing guard. The maintenance dialog appears even while
                // another alert is up.
                activity.showReminderSystemErrorAlertDialog(apiMessageModel.errorMessage)
            }

            // Bound To Other Account
            ApiStateCodeEnum.HOTAL_ONE_ID_BIND_OTHER_ACCOUNT_STATE.stateCode -> {

                // This alert only informs the user. Its listener just releases the stored
                // reference.
                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    title = apiMessageModel.errorMessage,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    mActionPosListener = {
                        mBaseActivity?.mShowChicTripAlert = null
                    },
                    icon = R.drawable.coffee_icon
                )

            }

            // 重新取WebUrl
            ApiStateCodeEnum.HOTAI_AT_RT_ERROR_BY_POINT.stateCode -> {

                // Both the listener and the point dialog must exist. If either is missing, the
                // branch returns silently and no web URL request is made.
                val listener = activity.mApiExceptionErrorListener ?: return
                val fragments = (listener as MainActivity).supportFragmentManager.fragments
                val fragment = fragments.find { fragment -> fragment is MyHotaiPointDialogFragment }
                    ?: return

                val myHotaiPointDialogFragment = fragment as MyHotaiPointDialogFragment
                // The wait dialog appears on the point dialog before the login type is saved and
                // the web URL request starts.
                myHotaiPointDialogFragment.showWaitDialog()

                val hotaiSignInService = HotaiSignInService
                // The type is stored as BIND_ING before callGetHotaiWebUrlApi is called, so it is
                // already saved when the request begins.
                hotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                hotaiSignInService.callGetHotaiWebUrlApi()

            }

            // 重新取WebUrl
            ApiStateCodeEnum.HOTAI_AT_RT_ERROR_BY_MEMBER_SETTING.stateCode -> {

                // This mirrors the branch above but looks up EditProfileDialogFragment. The local
                // name myHotaiPointDialogFragment is reused for it.
                val listener = activity.mApiExceptionErrorListener ?: return
                val fragments = (listener as MainActivity).supportFragmentManager.fragments
                val fragment = fragments.find { fragment -> fragment is EditProfileDialogFragment }
                    ?: return

                val myHotaiPointDialogFragment = fragment as EditProfileDialogFragment
                myHotaiPointDialogFragment.showWaitDialog()

                val hotaiSignInService = HotaiSignInService
                hotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                hotaiSignInService.callGetHotaiWebUrlApi()

            }


            // The title and message both come from resources. Confirming the alert clears the
            // stored reference and pops the whole back stack of the calling activity.
            ApiStateCodeEnum.PLAY_LIST_NOT_FOUND.stateCode -> {

                val isShowing = (mBaseActivity != null && mBaseActivity?.mShowChicTripAlert != null && mBaseActivity?.mShowChicTripAlert?.isShowing == true)
                if (isShowing) {
                    return
                }

                val title = activity.getString(R.string.ChicTripAlert_Error_PLAY_LIST_NOT_FOUND_ERROR)
                val message = activity.getString(R.string.ChicTripAlert_Error_PLAY_LIST_NOT_FOUND_ERROR_Message)
                mBaseActivity?.mShowChicTripAlert = activity.showChicTripAlert(
                    mActionNegListener = null,
                    middleMessage = activity.getString(R.string.ChicTrip_Constant_Ok),
                    title = title,
                    message = message,
                    mActionPosListener = {
                        mBaseActivity?.mShowChicTripAlert = null
                        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    },
                    icon = R.drawable.coffee_icon
                )

            }

            ApiStateCodeEnum.NO_PERMISSION.stateCode -> {

            }

            // point error show alert dialog
            ApiStateCodeEnum.HOTAI_POINT_ERROR.stateCode -> {

                val className = apiMessageModel.className
                // Point errors from MyNeedTransferOtpFragment are ignored here. All other callers
                // get the point-question alert from apiError020.
                if (className == MyNeedTransferOtpFragment::class.java.name) {
                    return
                }

                // 顯示 Alert
                apiError020(activity, apiMessageModel)

            }

            // 不顯示
            ApiStateCodeEnum.COMMENT_HAS_BEEN_REPORTED.stateCode -> {

                // Reported-comment results produce no UI at all.
                return
            }

            // This snackbar appears whatever isGeneralErrorHandlingProcess is. Only the else
            // branch checks that flag.
            ApiStateCodeEnum.ERROR_999.stateCode -> {
                (activity as MainActivity).showMessageSnackBar(
                    icon = R.drawable.icon_del_outline_red,
                    message = apiMessageModel.errorMessage
                )

            }

            else -> {
                // An unlisted code shows the server's errorMessage in a snackbar, but only when
                // the caller asked for general error handling.
                if (!isGeneralErrorHandlingProcess) {
                    return
                }
                (activity as MainActivity).showMessageSnackBar(
                    icon = R.drawable.icon_del_outline_red,
                    message = apiMessageModel.errorMessage
                )
            }

        }

    }

    /**
     *  回應格式：
     *  {
     *      "data": {
     *      "updateMemberName": ...,
     *      "updateTime": ...
     *      }
     *  }
     */
    private fun apiError004(
        baseActivity: BaseActivity,
        apiMessageModel: ApiMessageModel,
        request: Request
    ) {

        // The JSONObject constructor throws JSONException if responseData is not valid JSON. The
        // fields are read from the nested "data" object.
        val jsonObject = JSONObject(apiMessageModel.responseData)
        val data = JsonObjectService.getJsonObject(jsonData = jsonObject, key = "data")

        // 會員名稱
        val updateMemberName = JsonObjectService.getString(jsonData = data, key = "updateMemberName")

        // 修改時間
        val updateTime = JsonObjectService.getLong(jsonData = data, key = "updateTime") * 1000
        // updateTime arrives in seconds and is turned into milliseconds above, so a value of 60
        // becomes 60000 before it is formatted with this month/day hour:minute pattern.
        val sdf = "MM/dd HH:mm"
        val sdfStr = FunctionService.timeStampToDateTimeString(updateTime, sdf)

        // 格式化訊息
        val mUpdateApiDataMessage = baseActivity.resources?.getString(R.string.ChicTripAlert_Error_UPDATE_API_DATA_MESSAGE) ?: ""
        // The placeholders are swapped with plain string replace, not String.format. "%@" becomes
        // the member name and "%i" becomes the formatted time, and every occurrence of each is
        // replaced.
        val message =  mUpdateApiDataMessage
            .replace("%@", updateMemberName)
            .replace("%i", sdfStr)

        // This helper has no isShowing check of its own. The caller checks before calling it.
        mBaseActivity?.mShowChicTripAlert = baseActivity.showChicTripAlert(
            mActionNegListener = null,
            mActionPosListener = {

                baseActivity.mApiExceptionErrorListener?.retryRequest(apiMessageModel, request)

                mBaseActivity?.mShowChicTripAlert = null
            },
            icon = R.drawable.coffee_icon,
            title = message,
            middleMessage = baseActivity.getString(R.string.ChicTripAlert_Constant_checked)
        )

    }

    private fun removeHotaiBind(apiMessageModel: ApiMessageModel, baseActivity: BaseActivity) {
        // A new MyProfileDao is built on a freshly opened Realm, so the bind flag is cleared in
        // local storage even when the profile page is not loaded.
        val realm = RealmService.openRealm()
        MyProfileDao(realm).updateIsIsHotaiBind(false)

        when (apiMessageModel.className) {
            "javaClass",
            "javaClass",
            "javaClass" -> {
                baseActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }
        }

        // The profile page, when present, gets the flag cleared through its own view model's DAO
        // and then reloads its data, so the screen matches local storage.
        val mainActivity = baseActivity.mApiExceptionErrorListener

        if (mainActivity != null) {
            // This uses the same page index 4 as the REBIND alert. The `is` check skips the update
            // when that page holds a different fragment.
            val fragment = (mainActivity as MainActivity).pageAdapter.getFragment(4)

            if (fragment is MyProfileFragment) {
                fragment.mViewModel.let {
                    it.mMyProfileDao.updateIsIsHotaiBind(false)
                    it.getMyProfileData()
                }
            }
        }


    }

    /**
     * baseActivity is nullable here. When it is null, the title becomes an empty string, no alert
     * is shown, and mShowChicTripAlert is set to null.
     */
    private fun apiError020(baseActivity: BaseActivity?, apiMessageModel: ApiMessageModel) {

        val title = baseActivity?.getString(R.string.ChicTrip_MyHotai_Point_Questions) ?: ""

        // The arguments are positional: no negative or positive listener, the coffee icon, the
        // point-questions title, the server message, an empty string, the OK label and true.
        // Because neither listener is set, nothing here clears mShowChicTripAlert, so later guards
        // rely on its isShowing.
        mBaseActivity?.mShowChicTripAlert = baseActivity?.showChicTripAlert(
            null,
            null,
            R.drawable.coffee_icon,
            title,
            apiMessageModel.errorMessage,
            "",
            baseActivity.getString(R.string.ChicTrip_Constant_Ok),
            true
        )

    }

}
