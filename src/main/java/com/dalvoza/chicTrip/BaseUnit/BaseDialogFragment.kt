/*
 * Shows a full-screen, title-less dialog fragment that can recolor the host activity's navigation
 * bar and status-bar icons while it is visible, then puts back the previous values when it stops.
 * setSystemBarSetting first records the activity's current values and then applies the new ones.
 * Later resumes redraw the new values, and onStop rolls back to the recorded ones. Waiting
 * dialogs, loading views, snackbars, dismissal and profile opening are passed on to the host
 * BaseActivity. Keyboard flows from that activity feed open hooks, and back presses go through
 * onBackEvent.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MessageAlertView.MessageAlertView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses override the open hooks and call the internal helpers. Most helpers need the fragment
 * to be attached, because requireActivity and requireContext throw IllegalStateException when it
 * is not.
 */
open class BaseDialogFragment : DialogFragment() {

    // 用來判斷底部 Navigation Bar 是要繼承 Activity 顏色還是 使用自己顏色
    private var mIsInitSystemBarSetting = false
    /**
     * Holds the last view built by showMessageAlertView. Each call replaces it, and nothing here
     * clears it.
     */
    internal var mMessageAlertView: MessageAlertView? = null
    private var mRootView: View? = null

    // 這邊是做系統介面設定大小, 與 Icon 顏色值切換功能使用
    // 之前的值
    private var mOriginNavigationBarColor = Color.WHITE
    /**
     * Captured by setSystemBarSetting before it changes anything, and restored by
     * rollBackSystemBarSetting during onStop.
     */
    private var mOriginIsAppearanceLightStatusBars = true

    // 改成後的值
    private var mNavigationBarColor = Color.WHITE
    /**
     * Target values set by setSystemBarSetting and redrawn by drawSystemBarSetting on every resume
     * after the first. Until they are set, the defaults are a white bar and light status bars.
     */
    private var mIsAppearanceLightStatusBars = true

    /**
     * A WeakReference pointing at this fragment itself; holding it does not keep the fragment
     * reachable.
     */
    internal val mWeakDialogFragment = WeakReference(this)

    internal var mApiErrorCallback: (() -> Unit)? = null

    /**
     * Lazy, so the same callback instance is added on each resume and removed in onStop. It is
     * created enabled, so it takes every back press while it is registered.
     */
    private val mOnBackCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackEvent()
            }
        }
    }

    /**
     * Runs on the UI thread and reapplies the target colors. Status-bar icon appearance is only
     * set once a root view has been recorded.
     */
    private fun drawSystemBarSetting() {
        requireActivity().runOnUiThread {
            // 這邊是設定 navigationBarColor 使用
            requireActivity().window.navigationBarColor = mNavigationBarColor
            // 修正有分界線的問題.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The divider color property exists only from API 28. Giving it the bar color
                // hides the separating line.
                requireActivity().window.navigationBarDividerColor = mNavigationBarColor
            }

            if (mRootView != null) {
                // WindowInsetsControllerCompat needs a view, so this step is skipped until
                // setSystemBarSetting has stored one.
                WindowInsetsControllerCompat(requireActivity().window, mRootView!!).apply {
                    isAppearanceLightStatusBars = mIsAppearanceLightStatusBars
                }
            }
        }
    }

    /**
     * Does nothing unless the host is a BaseActivity. flowWithLifecycle stops collecting below
     * STARTED and restarts when the view returns to STARTED, and launchIn ties collection to the
     * view's lifecycle scope. It is called from onViewCreated because viewLifecycleOwner is only
     * valid once the view exists.
     */
    private fun initBaseObserver() {
        // Base Observer - 設定有關鍵盤開關的 Observer 使用.
        if ((requireActivity() is BaseActivity)) {
            (requireActivity() as BaseActivity).run {
                mOnClickCloseKeyboardEventFlow.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
                ).onEach {
                    // 點選鍵盤底部顯示圖示.
                    onClickCloseKeyboardBarShowState(it)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Base Observer - 監聽打開鍵盤的動作
            (requireActivity() as BaseActivity).run {
                mKeyboardVisibilityStateChangeModel.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
                ).onEach {
                    // Forwards the visibility flag and the keyboard height to the overridable
                    // hook.
                    onKeyboardVisibilityState(it.isVisibility, it.keyboardHeight)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Mirror of drawSystemBarSetting that applies the recorded original values instead of the
     * target ones.
     */
    private fun rollBackSystemBarSetting() {
        requireActivity().runOnUiThread {
            // 這邊是設定 navigationBarColor 使用
            requireActivity().window.navigationBarColor = mOriginNavigationBarColor
            // 修正有分界線的問題.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window.navigationBarDividerColor = mOriginNavigationBarColor
            }

            if (mRootView != null) {
                WindowInsetsControllerCompat(requireActivity().window, mRootView!!).apply {
                    isAppearanceLightStatusBars = mOriginIsAppearanceLightStatusBars
                }
            }
        }
    }

    /**
     * 設定被貼齊系統列目標 View.
     */
    internal fun setSystemBarSetting(
        rootView: View,
        navigationBarColor: Int = Color.WHITE,
        isLight: Boolean = true,
        isPaddingTop: Boolean = false
    ) {
        // Stored so that drawSystemBarSetting and rollBackSystemBarSetting can build an insets
        // controller later.
        this.mRootView = rootView

        // 使 View 沒有透視效果
        rootView.rootView?.isClickable = true
        // Marking the top view clickable just above makes it consume taps instead of letting them
        // reach views behind the dialog. This line also drops touches delivered while another
        // window covers the view.
        rootView.filterTouchesWhenObscured = true

        // 紀錄原始 View 改變後的原始系統 View 資訊, 用來 onStop 的時候恢復系統介面使用.
        mOriginNavigationBarColor = requireActivity().window.navigationBarColor
        // The originals must be read before applySystemBarSetting runs. In the other order, the
        // "original" values would equal the targets and onStop would restore nothing.
        mOriginIsAppearanceLightStatusBars = WindowInsetsControllerCompat(
            requireActivity().window, rootView
        ).isAppearanceLightStatusBars

        // 真正要改變的 View 值
        mIsAppearanceLightStatusBars = isLight
        mNavigationBarColor = navigationBarColor
        requireActivity().runOnUiThread {
            applySystemBarSetting(this, navigationBarColor, rootView, isLight, isPaddingTop)
        }
    }

    /**
     * Applies the colors immediately, then adjusts the view's margins and padding for the system
     * bars.
     */
    private fun applySystemBarSetting(baseDialogFragment: BaseDialogFragment,
                                      navigationBarColor: Int,
                                      rootView: View,
                                      isLight: Boolean,
                                      isPaddingTop: Boolean) {
        baseDialogFragment.requireActivity().window.navigationBarColor = navigationBarColor
        // 修正有分界線的問題.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            baseDialogFragment.requireActivity().window.navigationBarDividerColor = navigationBarColor
        }

        WindowInsetsControllerCompat(
            baseDialogFragment.requireActivity().window, rootView
        ).apply {
            isAppearanceLightStatusBars = isLight
        }

        val mViewLocation = intArrayOf(
            0,  // x 坐標
            0 // y 坐標
        )
        baseDialogFragment.mRootView?.getLocationOnScreen(mViewLocation)

        // 底部 Navigation 處理安全距離
        if (rootView.layoutParams is FrameLayout.LayoutParams) {
            (rootView.layoutParams as FrameLayout.LayoutParams).run {
                // Only applies when the view sits in a FrameLayout. For example, a 48 px
                // navigation bar gives bottomMargin 48, so the content ends above the bar.
                // Reassigning layoutParams requests a new layout.
                bottomMargin = FunctionService.getNavigationBarHeight(baseDialogFragment.requireContext())
                rootView.layoutParams = this
            }
        }

        // 頂端 status 處理
        if (!isPaddingTop) {
            // Without isPaddingTop, the view's top padding is left as it was.
            return
        }

        val mStatusBarHeight = FunctionService.getStatusBarHeight(baseDialogFragment.requireContext())
        // Replaces the top padding rather than adding to it, and keeps the other three sides. A 63
        // px status bar gives paddingTop 63 however many times this runs.
        rootView.setPadding(
            rootView.paddingLeft,
            mStatusBarHeight,
            rootView.paddingRight,
            rootView.paddingBottom
        )
    }

    /**
     * 等待 Dialog.
     */
    internal fun showWaitDialog(
        iconId: Int = R.raw.lottie_wait,
        bgId: Int = R.drawable.gen_load_bg,
        text: String = try {
            // The default is evaluated at call time. When the fragment is not attached,
            // requireContext throws IllegalStateException and the text falls back to an empty
            // string.
            ContextCompat.getString(requireContext(), R.string.loading_message_text)!!
        } catch (e: IllegalStateException) {
            ""
        }
    ) {
        try {
            // Returns early when the fragment is detached. The catch also covers requireActivity
            // throwing if detachment happens in between.
            if (!isAdded) {
                return
            }
            (requireActivity() as? BaseActivity)?.showWaitDialog(
                loadingMessage = text,
                iconId = iconId,
                bgId = bgId
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same detached-fragment guard as showWaitDialog. It does nothing when the host is
     * not a BaseActivity.
     */
    internal fun dismissWaitDialog() {
        try {
            if (!isAdded) {
                return
            }
            (requireActivity() as? BaseActivity)?.dismissWaitDialog()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Same guard pattern; the text and lottie resource are passed through to the activity
     * unchanged.
     */
    internal fun showFullViewLoadingDialog(
        text: String = "",
        lottieId: Int = R.raw.app_loading
    ) {
        try {
            if (!isAdded) {
                return
            }
            (requireActivity() as? BaseActivity)?.showFullViewLoadingDialog(
                loadingText = text,
                lottie = lottieId
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun dismissFullViewLoadingDialog() {
        try {
            if (!isAdded) {
                return
            }
            (requireActivity() as? BaseActivity)?.dismissFullViewLoadingDialog()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun showMessageAlertView(
        title: SpannableString,
        message: SpannableString,
        alertIcon: Int? = R.drawable.gen_alert_failed_colorful,
        closeIcon: Int? = null,
        closeCallBack: (() -> Unit)? = null
    ): MessageAlertView {
        // A new view is built on every call and returned. Nothing here adds it to a layout.
        return MessageAlertView(requireContext(), null).apply {
            setMessageAlert(
                title = title,
                message = message,
                alertIcon = alertIcon,
                closeIcon = closeIcon,
                closeCallBack = closeCallBack
            )
            mMessageAlertView = this
        }
    }

    /**
     * 顯示 SnackBar
     */
    internal fun showMessageSnackBar(
        @DrawableRes icon: Int,
        message: String,
        optionBtnText: String = "",
        isOptionBtnUnderlineText: Boolean = false,
        optionBtnClick: (() -> Unit)? = null,
        rootView: View,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        (requireActivity() as? BaseActivity)?.showMessageSnackBar(
            icon,
            message,
            optionBtnText,
            isOptionBtnUnderlineText,
            optionBtnClick,
            duration,
            rootView = rootView
        )
    }

    /**
     * 顯示 SnackBar
     */
    internal fun showMessageSnackBar(
        @DrawableRes icon: Int,
        message: String,
        optionBtnText: String = "",
        isOptionBtnUnderlineText: Boolean = false,
        optionBtnClick: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        (requireActivity() as? BaseActivity)?.showMessageSnackBar(
            icon,
            message,
            optionBtnText,
            isOptionBtnUnderlineText,
            optionBtnClick,
            duration
        )
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back stack.
     */
    internal fun clearAllStackFragments() {
        (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * 關閉全螢幕鍵盤
     */
    internal fun closeKeyboard() {
        // The first child of the content view supplies a window token from the activity window,
        // which is enough for hideSoftInputFromWindow. Any exception, such as an empty content
        // view giving a null child, is only printed.
        try {
            val decorView: View = requireActivity().findViewById(android.R.id.content)
            val focusedView = (decorView as ViewGroup).getChildAt(0)
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty hook; by default API state messages are ignored.
     */
    open fun onApiState(apiMessageModel: ApiMessageModel) {}

    open fun onClickCloseKeyboardBarShowState(clicked: Boolean) {}

    open fun onKeyboardVisibilityState(isVisibility: Boolean, keyboardHeight: Int) {}

    /**
     * Dismisses through the host activity rather than DialogFragment.dismiss. An
     * IllegalStateException from a detached fragment is printed instead of thrown.
     */
    fun dismissDialogFragment() {
        try {
            (requireActivity() as BaseActivity).dismissDialogFragment()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 開啟 Custom 瀏覽器.
     */
    internal fun openCustomTabsIntent(url: String) {
        // An empty URL is ignored instead of being passed on to openWebUrl.
        if (url.isEmpty()) {
            return
        }
        FunctionService.openWebUrl(requireContext(), url, true)
    }

    /**
     * 開啟 其他會員的 Profile
     */
    internal fun openOtherMemberProFile(memberId: String) {
        (requireActivity() as BaseActivity).showDialogFragment(OtherProfileDialogFragment().apply {
            // The profile fragment receives the member id under the key "mTargetMemberId".
            arguments = bundleOf("mTargetMemberId" to memberId)
        }, 4100)
    }

    /**
     * Scans every back stack entry, and later matches overwrite earlier ones, so the id of the
     * entry nearest the top wins. For entries A, B, A with ids 3, 5, 8, looking up A gives 8. The
     * result is null when nothing matches or when the fragment is detached.
     */
    internal fun queryMyFragmentId(fragmentName: String): Int? {
        return try {
            requireActivity().supportFragmentManager.run {
                var id: Int? = null
                val mFragmentSize = backStackEntryCount
                for (i in 0 until mFragmentSize) {
                    if (getBackStackEntryAt(i).name == fragmentName) {
                        id = getBackStackEntryAt(i).id
                    }
                }

                // This return leaves queryMyFragmentId directly from inside run.
                return id
            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style and theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseObserver()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag, so the colors come solely from any
        // setSystemBarSetting call. From the second resume on, for example after onStop has rolled
        // back, the targets are drawn again.
        if (mIsInitSystemBarSetting) {
            // 使用者自行設定 Navigation Bar 與 Icon 顏色值模式
            drawSystemBarSetting()
        } else {
            // 表示還沒設定過 mOriginNavigationBarColor 值.
            // 將第一筆用來設定 mOriginNavigationBarColor 使用.
            mIsInitSystemBarSetting = true
        }
        // Registered against the view lifecycle, so it is also dropped when the view is destroyed.
        // It is re-added on each resume after onStop removed it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mOnBackCallback
        )
    }

    override fun onStop() {
        // Restores the original bar colors before the stop completes. runOnUiThread runs this at
        // once when already on the main thread.
        rollBackSystemBarSetting()
        super.onStop()
        // Removing the callback returns back handling to the activity while this fragment is
        // stopped.
        mOnBackCallback.remove()
    }

    /**
     * By default a back press dismisses the dialog; subclasses override this to intercept it.
     */
    open fun onBackEvent() {
        dismissDialogFragment()
    }
}
