/*
 * A base fragment that passes keyboard events from a hosting BaseActivity to overridable hooks,
 * and hands loading dialogs, wait dialogs and snackbars to that activity. In onViewCreated it
 * subscribes to two activity flows bound to the view lifecycle. Collection runs only while the
 * view is at least STARTED and ends when the view is destroyed. setSystemBarSetting records the
 * window's current navigation bar colour and status-bar appearance before applying new values. The
 * dialog helpers check isAdded and catch IllegalStateException, so calls made while detached do
 * nothing. When the host is not a BaseActivity, every delegating call is a no-op.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MessageAlertView.MessageAlertView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.core.content.ContextCompat

open class BaseFragment : Fragment() {

    private var mIsInitSystemBarSetting = false
    /**
     * Stays -1 until setSystemBarSetting reads the window's actual navigation bar colour into it.
     */
    private var mOriginNavigationBarColor = -1
    /**
     * Holds the navigation bar colour most recently requested through setSystemBarSetting.
     */
    private var mNavigationBarColor = 0
    private var mOriginIsAppearanceLightStatusBars = true
    private var mIsAppearanceLightStatusBars = true
    /**
     * Holds the root view passed to the most recent setSystemBarSetting call.
     */
    private var mRootView: View? = null
    /**
     * Holds the view built by the latest showMessageAlertView call; each call replaces it.
     */
    internal var mMessageAlertView: MessageAlertView? = null


    /**
     * Called with each value the activity's close-keyboard flow emits while the view is STARTED;
     * the default does nothing.
     */
    open fun onClickCloseKeyboardBarShowState(clicked: Boolean) {
    }

    /**
     * Receives keyboard visibility and height from the activity's flow while the view is STARTED;
     * the default ignores them.
     */
    open fun onKeyboardVisibilityState(
        isVisibility: Boolean,
        keyboardHeight: Int
    ) {
    }

    /**
     * Empty by default and not called anywhere in this class; subclasses override it to react to
     * API messages.
     */
    open fun onApiState(apiMessageModel: ApiMessageModel) {
    }

    /**
     * Uses viewLifecycleOwner, so it may only run once a view exists, which is why onViewCreated
     * calls it. Each new view gets its own collectors, and those collectors are cancelled together
     * with that view.
     */
    private fun initBaseObserver() {
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).mOnClickCloseKeyboardEventFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                onClickCloseKeyboardBarShowState(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            (requireActivity() as BaseActivity).mKeyboardVisibilityStateChangeModel.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).onEach {
                onKeyboardVisibilityState(
                    it.isVisibility,
                    it.keyboardHeight
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The default navigationBarColor of -1 is the ColorInt 0xFFFFFFFF, which is opaque white.
     */
    fun setSystemBarSetting(
        rootView: View,
        @ColorInt navigationBarColor: Int = -1,
        isLight: Boolean = true,
        isPaddingTop: Boolean = false
    ) {
        mRootView = rootView
        rootView.filterTouchesWhenObscured = true
        // The previous colour and appearance are read before being overwritten, so these fields
        // keep the window's prior state.
        mOriginNavigationBarColor = requireActivity().window.navigationBarColor
        mOriginIsAppearanceLightStatusBars =
            WindowInsetsControllerCompat(requireActivity().window, rootView).isAppearanceLightStatusBars
        mIsAppearanceLightStatusBars = isLight
        mNavigationBarColor = navigationBarColor
        // Activity.runOnUiThread runs the block at once when already on the UI thread; otherwise
        // it posts the block.
        requireActivity().runOnUiThread {
            requireActivity().window.navigationBarColor = navigationBarColor
            // navigationBarDividerColor only exists from API 28 (P) onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window.navigationBarDividerColor = navigationBarColor
            }
            WindowInsetsControllerCompat(
                requireActivity().window,
                rootView
            ).isAppearanceLightStatusBars = isLight
            val pos = IntArray(2)
            mRootView?.getLocationOnScreen(pos)
            // When isPaddingTop is false, rootView keeps its padding. Otherwise its top padding
            // becomes the status bar height and its other three sides become 0.
            if (!isPaddingTop) return@runOnUiThread
            rootView.setPadding(
                0,
                FunctionService.getStatusBarHeight(requireContext()),
                0,
                0
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initBaseObserver()
    }


    internal fun showFullViewLoadingDialog(
        text: String = "",
        @RawRes lottieId: Int = R.raw.animate_hotai_motor_loading
    ) {
        try {
            // Returning early while detached keeps requireActivity from throwing. The catch covers
            // the fragment detaching between this check and the call.
            if (!isAdded) return
            (requireActivity() as? BaseActivity)?.showFullViewLoadingDialog(
                text,
                lottieId
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun dismissFullViewLoadingDialog() {
        try {
            if (!isAdded) return
            (requireActivity() as? BaseActivity)?.dismissFullViewLoadingDialog()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun showWaitDialog(
        @RawRes iconId: Int = R.raw.lottie_wait,
        @DrawableRes bgId: Int = R.drawable.bg_dark_radius_12,
        text: String = try {
            // The default is evaluated on each call. If the fragment is not attached,
            // requireContext throws and the text falls back to an empty string.
            ContextCompat.getString(requireContext(),R.string.string_please_wait)!!
        } catch (e: IllegalStateException) {
            ""
        }
    ) {
        try {
            if (!isAdded) return
            (requireActivity() as? BaseActivity)?.showWaitDialog(
                text,
                iconId,
                bgId
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun dismissWaitDialog() {
        try {
            if (!isAdded) return
            (requireActivity() as? BaseActivity)?.dismissWaitDialog()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    internal fun showMessageAlertView(
        title: SpannableString,
        message: SpannableString,
        alertIcon: Int? = R.drawable.ro_close,
        closeIcon: Int? = null,
        closeCallBack: (() -> Unit)? = null
    ): MessageAlertView {
        // A new view is built on every call and returned; this method does not add it to any
        // layout.
        mMessageAlertView = MessageAlertView(requireContext(), null)
        mMessageAlertView?.setMessageAlert(
            title,
            message,
            alertIcon,
            closeIcon,
            closeCallBack
        )
        return mMessageAlertView!!
    }

    fun showMessageSnackBar(
        @DrawableRes icon: Int,
        message: String,
        optionBtnText: String = "",
        isOptionBtnUnderlineText: Boolean = false,
        optionBtnClick: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // Unlike the dialog helpers, this has no isAdded guard, so calling it while detached
        // throws from requireActivity.
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).showMessageSnackBar(
                icon = icon,
                message = message,
                optionBtnText = optionBtnText,
                isOptionBtnUnderlineText = isOptionBtnUnderlineText,
                optionBtnClick = optionBtnClick,
                duration = duration
            )
        }
    }
}
