/*
 * Supplies a base bottom sheet dialog. onCreate applies the app's bottom-sheet theme, and
 * onViewCreated subscribes to keyboard flows from a hosting BaseActivity, forwarding them to two
 * open hooks. Helpers build alert views, pass snackbars to the activity, clear the sheet
 * container's background, and slide a view off screen before dismissing. The keyboard
 * subscriptions follow the view lifecycle and are collected only while STARTED.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MessageAlertView.MessageAlertView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *基礎BottomSheetDialogFragment 類別繼承自BottomSheetDialogFragment()
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * 設定fragment style 樣式
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is created, or the theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.Theme_ChicTrip_BottomSheetDialog)
    }

    /**
     * Holds the view last built by showMessageAlertView; it is null until the first call, and each
     * later call replaces it.
     */
    internal var mMessageAlertView: MessageAlertView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, where viewLifecycleOwner exists, so the subscriptions end with the view;
        // subclasses overriding onViewCreated must call super or lose both keyboard hooks.
        initBaseObserver()
    }

    /**
     * 初始化基層事件監聽器
     * */
    private fun initBaseObserver() {
        // Under any host other than BaseActivity there are no flows to collect, so neither
        // keyboard hook is ever called.
        if (requireActivity() !is BaseActivity) return
        // 點擊鍵盤上收箭號事件
        (requireActivity() as BaseActivity).mOnClickCloseKeyboardEventFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach { isClose: Boolean ->
            onClickCloseKeyboardBarShowState(isClose)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // 鍵盤狀態改變事件
        (requireActivity() as BaseActivity).mKeyboardVisibilityStateChangeModel.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so events
            // emitted while stopped reach these hooks only if the flow replays them.
            onKeyboardVisibilityState(it.isVisibility, it.keyboardHeight)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * onClickCloseKeyboardBarShowState
     * 底線部分的收合鍵盤事件處理
     * @param clicked Boolean
     */
    open fun onClickCloseKeyboardBarShowState(clicked: Boolean) {}


    /**
     * onKeyboardVisibilityState
     * 鍵盤狀態改變事件處理
     * @param isVisibility Boolean
     * @param keyboardHeight Int
     */
    open fun onKeyboardVisibilityState(isVisibility: Boolean, keyboardHeight: Int) {}


    /**
     * Empty default for subclasses to override when they handle an ApiMessageModel.
     */
    open fun onApiState(apiMessageModel: ApiMessageModel) {

    }

    /**
     * 背景透明化事件監聽器
     * @receiver BottomSheetDialogFragment
     */
    internal fun BottomSheetDialogFragment.setTransparentBackground() {
        // Acts only if dialog already exists, from onCreateDialog onward; called earlier, dialog
        // is null and nothing is set. The listener replaces any earlier show listener.
        dialog?.apply {
            // The background is changed on show, once the sheet's container view can be found in
            // the dialog.
            setOnShowListener {
                //設定背景顏色
                findViewById<View>(com.google.android.material.R.id.container)?.setBackgroundResource(
                    android.R.color.transparent
                )
            }
        }
    }

    /**
     * showMessageAlertView
     * 建立並設定訊息提示視圖
     */
    internal fun showMessageAlertView(
        title: SpannableString,
        message: SpannableString,
        alertIcon: Int? = R.drawable.ic_alert_default,
        closeIcon: Int? = null,
        closeCallBack: (() -> Unit)? = null
    ): MessageAlertView {
        // Creates a new view on every call with no attribute set, configures it, and stores it in
        // mMessageAlertView before returning it.
        return MessageAlertView(requireContext(), null).apply {
            setMessageAlert(title, message, alertIcon, closeIcon, closeCallBack)
            mMessageAlertView = this
        }
    }

    /**
     * showMessageSnackBar
     * 顯示SnackBar 表單
     * @param icon Int
     * @param message String
     * @param optionBtnText String
     * @param isOptionBtnUnderlineText Boolean
     * @param optionBtnClick Function0<Unit>?
     * @param rootView View
     * @param duration Int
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
        // Without a BaseActivity host this returns silently and no snackbar is shown; the activity
        // takes duration before rootView, so the order differs here.
        if (requireActivity() !is BaseActivity) return
        (requireActivity() as BaseActivity).showMessageSnackBar(
            icon,
            message,
            optionBtnText,
            isOptionBtnUnderlineText,
            optionBtnClick,
            duration,
            rootView
        )
    }

    /**
     * slideDownAnimate
     * 將視圖向下滑出後關閉
     * @param view View
     */
    internal fun slideDownAnimate(view: View) {
        // Moves only along y, from the view's place down by the full display height in pixels,
        // enough to carry an on-screen view below the display; on a 2400-pixel-tall screen it
        // travels 2400 px.
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            requireContext().resources.displayMetrics.heightPixels.toFloat()
        )
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Dismissal waits for the slide to finish, so the animation is seen; the host may have
                // closed meanwhile (a cancelled ride closes its page), so the state may already be saved.
                dismissAllowingStateLoss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // The duration comes from an integer resource and is read as milliseconds.
        animate.duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
        // fillAfter keeps the view at its end position, so it does not jump back while the
        // dismissal proceeds.
        animate.fillAfter = true
        // startAnimation returns at once; the sheet is dismissed later, from onAnimationEnd, so it
        // stays open if the animation never ends.
        view.startAnimation(animate)
    }
}
