package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit

import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton.SmallWhiteDotButtonFlowEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.dalvoza.chicTrip.BaseUnit.DataModel.KeyboardVisibilityStateChangeModel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.AppTask.AppTaskManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Request

/**
 * Base of every screen's activity: it shows the app's full-screen fragments (showDialogFragment
 * adds them over the content and onto the back stack), the login, the alert and wait dialogs, the
 * snack bar, the keyboard tools bar and the small white dot, and publishes the keyboard state that
 * the base fragments observe.
 */
open class BaseActivity : AppCompatActivity() {

    /** Cancel and confirm of an option alert. */
    interface OptionAlertDialogListener {
        fun onCancelAlertDialog()
        fun onConfirmAlertDialog()
    }

    /** The two buttons of the update reminder. */
    interface ReminderUpdateAlertDialogListener {
        fun onLeftAlertDialog()
        fun onRightAlertDialog()
    }

    /** Handles the API errors that ask for a screen-level answer (MainActivity is the one). */
    interface ApiExceptionErrorListener {
        fun handleRequestError(apiMessageModel: ApiMessageModel, request: Request)
        fun retryRequest(apiMessageModel: ApiMessageModel, request: Request)
    }

    var mApiExceptionErrorListener: ApiExceptionErrorListener? = null

    /** The alert on screen, so that a second error does not stack another one. */
    var mShowChicTripAlert: AlertDialog? = null

    /** Clicks on the keyboard tools bar's close button (true) while the keyboard is up. */
    val mOnClickCloseKeyboardEventFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The keyboard's visibility and height, as the root view's insets report them. */
    val mKeyboardVisibilityStateChangeModel = MutableStateFlow(KeyboardVisibilityStateChangeModel())

    /** Every touch that reaches the activity. */
    val mDispatchTouchEventActionFlow: MutableSharedFlow<MotionEvent>? = MutableSharedFlow(extraBufferCapacity = 1)

    /** The bar shown above the keyboard, with a button that closes the keyboard. */
    val mKeyboardToolsBarView: LinearLayout by lazy {
        LinearLayout(this).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.rgb(238, 238, 238))
            visibility = View.GONE
            addView(Button(context).apply {
                text = getString(android.R.string.ok)
                setOnClickListener { closeKeyboardToolsBar(this@BaseActivity) }
            })
        }
    }

    /** The dot that stands for the running ride; tapping it opens the ride. */
    var mSmallWhiteDotView: View? = null

    private var mWaitDialog: AlertDialog? = null
    private var mFullViewLoadingDialog: AlertDialog? = null
    private var mKeyboardVisibilityListener: ((Boolean, Int) -> Unit)? = null
    private var mIsShowKeyboardToolsBar = true
    private var mScreenCaptureListener: ScreenCaptureListener? = null
    /** The screen that dismissDialogFragment popped last; a touch or key forgets it. */
    private var mClosingFragment: Fragment? = null

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        val content = findViewById<ViewGroup>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            mKeyboardVisibilityStateChangeModel.value = KeyboardVisibilityStateChangeModel(isVisible, height)
            mKeyboardVisibilityListener?.invoke(isVisible, height)
            if (isVisible && mIsShowKeyboardToolsBar) showKeyboardToolsBarAt(height) else closeKeyboardToolsBarView()
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mDispatchTouchEventActionFlow?.tryEmit(MotionEvent.obtain(ev))
        mClosingFragment = null
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        mClosingFragment = null
        return super.dispatchKeyEvent(event)
    }

    /**
     * Runs the oldest task queued in AppTaskManager while the app was not ready for it (nothing
     * when the queue is empty).
     */
    fun handlePendingTask() {
        AppTaskManager.getTask()?.run()
    }

    /* Fragments
    ----------------------------------------------------------------------------------------------*/

    /**
     * Adds the fragment over the content, on the back stack under its class name, with the given
     * transition (4097 open, 4100 match activity open); isAnimation false shows it without one.
     */
    fun showDialogFragment(fragment: Fragment, transit: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN, isAnimation: Boolean = true) {
        if (supportFragmentManager.isStateSaved) return
        val name = fragment.javaClass.name
        supportFragmentManager.beginTransaction().apply {
            if (isAnimation) setTransition(transit)
            add(android.R.id.content, fragment, name)
            addToBackStack(name)
        }.commit()
    }

    /**
     * Removes the top fragment that showDialogFragment added. While the screen that the last call
     * popped is still closing (its exit animation runs until it is destroyed) and no touch or key
     * has come since, a call is that same close asked again by the code (a login that the main
     * screen closes closes itself too) and pops nothing.
     */
    fun dismissDialogFragment() {
        if (supportFragmentManager.isStateSaved) return
        if (mClosingFragment?.run { isRemoving && lifecycle.currentState != Lifecycle.State.DESTROYED } == true) return
        val count = supportFragmentManager.backStackEntryCount
        mClosingFragment = if (count == 0) null else supportFragmentManager.findFragmentByTag(supportFragmentManager.getBackStackEntryAt(count - 1).name)
        supportFragmentManager.popBackStack()
    }

    /** Opens the login. */
    fun loginAction() {
        showDialogFragment(LoginDialogFragment(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    /** Opens the login on its sign-up side (the login screen offers both). */
    fun signUpAction() {
        loginAction()
    }

    /* Dialogs
    ----------------------------------------------------------------------------------------------*/

    private fun alertContent(@DrawableRes icon: Int?, title: String, message: String, gravity: Int, messageTextSize: Int? = null): LinearLayout {
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            if (icon != null && icon != 0) {
                addView(ImageView(context).apply { setImageResource(icon) },
                    LinearLayout.LayoutParams(padding * 2, padding * 2).apply { this.gravity = Gravity.CENTER_HORIZONTAL })
            }
            if (title.isNotEmpty()) addView(TextView(context).apply { text = title; textSize = 18f; this.gravity = gravity })
            if (message.isNotEmpty()) addView(TextView(context).apply { text = message; this.gravity = gravity; messageTextSize?.let { textSize = it.toFloat() } })
        }
    }

    /**
     * The app's alert: icon, title, message and a confirm button; a cancel button as well (cancelText,
     * else Cancel) unless isSingleButton. The callers that pass their words by position put the cancel
     * word sixth; middleMessage, which callers only name, is the word of its one button, in the middle
     * (the error alerts). Each button runs its action, then closes the alert. Shown at once unless
     * isShow is false (a permission's rationale, shown by its PermissionManager when needed).
     */
    fun showChicTripAlert(
        mActionNegListener: (() -> Unit)?,
        mActionPosListener: (() -> Unit)?,
        @DrawableRes icon: Int? = null,
        title: String = "",
        message: String = "",
        cancelText: String = "",
        confirmText: String = getString(android.R.string.ok),
        isSingleButton: Boolean = false,
        gravity: Int = Gravity.CENTER,
        centerTextSize: Int? = null,
        isShow: Boolean = true,
        middleMessage: String = ""
    ): AlertDialog {
        val dialog = AlertDialog.Builder(this)
            .setView(alertContent(icon, title, message, gravity, centerTextSize))
            .setCancelable(false)
            .create()
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, middleMessage.ifEmpty { confirmText }) { _, _ -> }
        if (!isSingleButton && middleMessage.isEmpty()) dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelText.ifEmpty { getString(android.R.string.cancel) }) { _, _ -> }
        // The buttons exist once the alert is shown, now or (isShow false) when its holder shows it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(DialogActionClickListener(mActionPosListener ?: {}, dialog, 1))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(DialogActionClickListener(mActionNegListener ?: {}, dialog, 0))
        }
        if (isShow) dialog.show()
        mShowChicTripAlert = dialog
        return dialog
    }

    /** An alert with a confirm and a cancel button, answered through listener. */
    fun showOptionAlertDialog(
        @DrawableRes icon: Int,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        listener: OptionAlertDialogListener,
        isSingleButton: Boolean = false,
        gravity: Int = Gravity.CENTER
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
            .setView(alertContent(icon, title, message, gravity))
            .setNegativeButton(cancelText, null)
        // A single-button alert shows only the cancel-side button.
        if (!isSingleButton) builder.setPositiveButton(confirmText, null)
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(OptionAlertDialogClickListener(listener, 1))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(OptionAlertDialogClickListener(listener, 0))
        return dialog
    }

    /** Puts text on the clipboard and returns what the clipboard then holds (null when nothing). */
    fun getClipBoard(context: android.content.Context?, text: String): String? {
        val clipboard = (context ?: this).getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }

    /** The system-maintenance notice: the server's message with one button that closes it. */
    fun showReminderSystemErrorAlertDialog(message: String): AlertDialog {
        val dialog = AlertDialog.Builder(this)
            .setView(alertContent(null, "", message, Gravity.CENTER))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.show()
        return dialog
    }

    /** The update reminder: the left button goes on, the right one opens the store. */
    fun showReminderUpdateAlertDialog(title: String, message: String, leftText: String, rightText: String, listener: ReminderUpdateAlertDialogListener): AlertDialog {
        val dialog = AlertDialog.Builder(this)
            .setView(alertContent(null, title, message, Gravity.CENTER))
            .setCancelable(false)
            .setNegativeButton(leftText, null)
            .setPositiveButton(rightText, null)
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(ReminderUpdateClickListener(listener, 1))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ReminderUpdateClickListener(listener, 0))
        return dialog
    }

    /** A short result (icon and message) that closes itself. */
    fun showOptionResultDialog(@DrawableRes iconResId: Int, message: String) {
        val dialog = AlertDialog.Builder(this).setView(alertContent(iconResId, "", message, Gravity.CENTER)).create()
        dialog.show()
        window.decorView.postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 1500)
    }

    /**
     * A result (icon and message) with an action button (actionText runs onAction and closes it);
     * cancelable lets a tap outside close it, autoDismiss closes it by itself like the plain one.
     */
    fun showOptionResultDialog(@DrawableRes iconResId: Int, message: String, cancelable: Boolean, actionText: String,
                               autoDismiss: Boolean, onAction: () -> Unit) {
        val dialog = AlertDialog.Builder(this).setView(alertContent(iconResId, "", message, Gravity.CENTER))
            .setCancelable(cancelable).setPositiveButton(actionText) { _, _ -> onAction() }.create()
        dialog.show()
        if (autoDismiss) window.decorView.postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 1500)
    }

    /** The wait dialog; one at a time. */
    fun showWaitDialog(loadingMessage: String = "", iconId: Int = 0, bgId: Int = 0) {
        if (isFinishing || mWaitDialog?.isShowing == true) return
        val view = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            if (bgId != 0) setBackgroundResource(bgId)
            addView(ProgressBar(context))
            if (loadingMessage.isNotEmpty()) addView(TextView(context).apply { text = loadingMessage })
        }
        mWaitDialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create().also { it.show() }
    }

    fun dismissWaitDialog() {
        mWaitDialog?.dismiss()
        mWaitDialog = null
    }

    /** The loading view over the whole screen (lottie is the animation's raw resource). */
    fun showFullViewLoadingDialog(loadingText: String = "", lottie: Int = 0) {
        if (isFinishing || mFullViewLoadingDialog?.isShowing == true) return
        val view = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            if (loadingText.isNotEmpty()) addView(TextView(context).apply { text = loadingText })
        }
        mFullViewLoadingDialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create().also { it.show() }
    }

    fun dismissFullViewLoadingDialog() {
        mFullViewLoadingDialog?.dismiss()
        mFullViewLoadingDialog = null
    }

    fun dismissAllDialogs() {
        dismissWaitDialog()
        dismissFullViewLoadingDialog()
        mShowChicTripAlert?.dismiss()
        mShowChicTripAlert = null
    }

    /**
     * The snack bar: icon, message and an optional action button; shown on rootView, else on the
     * content.
     */
    fun showMessageSnackBar(
        @DrawableRes icon: Int,
        message: String,
        optionBtnText: String = "",
        isOptionBtnUnderlineText: Boolean = false,
        optionBtnClick: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_SHORT,
        rootView: View = findViewById(android.R.id.content)
    ) {
        Snackbar.make(rootView, message, duration).apply {
            if (icon != 0) {
                view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            }
            if (optionBtnText.isNotEmpty()) {
                setAction(if (isOptionBtnUnderlineText) android.text.SpannableString(optionBtnText).apply {
                    setSpan(android.text.style.UnderlineSpan(), 0, length, 0)
                } else optionBtnText) { optionBtnClick?.invoke() }
            }
            // On the main screen, with no page over it, the bar stands above the bottom navigation: a bar
            // laid over the tabs would take their taps while it shows. Over a page it stays at the bottom.
            findViewById<View>(R.id.bottomNav)?.takeIf { it.isShown && supportFragmentManager.backStackEntryCount == 0 }
                ?.let { anchorView = it }
        }.show()
    }

    fun showSnackBar(message: String) {
        showMessageSnackBar(0, message)
    }

    /* Keyboard
    ----------------------------------------------------------------------------------------------*/

    /** Called with the keyboard's visibility and height on each change; showToolsBar shows the tools bar above it. */
    fun setKeyboardVisibilityStateChangedListener(listener: ((Boolean, Int) -> Unit)?, showToolsBar: Boolean = true) {
        mKeyboardVisibilityListener = listener
        mIsShowKeyboardToolsBar = showToolsBar
    }

    /** True hides the keyboard tools bar (the opposite of mIsShowKeyboardToolsBar). */
    var isDisableShowCloseKeyboardToolsBar: Boolean
        get() = !mIsShowKeyboardToolsBar
        set(value) { mIsShowKeyboardToolsBar = !value }

    @JvmName("disableShowCloseKeyboardToolsBar")
    fun setDisableShowCloseKeyboardToolsBar(disable: Boolean) {
        isDisableShowCloseKeyboardToolsBar = disable
    }

    fun setKeyboardVisibilityListener(listener: ((Boolean, Int) -> Unit)?) {
        setKeyboardVisibilityStateChangedListener(listener)
    }

    /** Puts the tools bar right above a keyboard of the given height. */
    fun showKeyboardToolsBarAt(keyboardHeight: Int) {
        val content = findViewById<FrameLayout>(android.R.id.content)
        if (mKeyboardToolsBarView.parent == null) {
            content.addView(mKeyboardToolsBarView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        (mKeyboardToolsBarView.layoutParams as FrameLayout.LayoutParams).bottomMargin = keyboardHeight
        mKeyboardToolsBarView.visibility = View.VISIBLE
        mKeyboardToolsBarView.bringToFront()
    }

    fun closeKeyboardToolsBarView() {
        mKeyboardToolsBarView.visibility = View.GONE
    }

    /** Takes the focus from the edit text that has it, which also hides the keyboard. */
    fun clearEditTextFocusIfPresent() {
        val focused = currentFocus
        if (focused is EditText) {
            focused.clearFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }

    /* Location
    ----------------------------------------------------------------------------------------------*/

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun goToSettingLocationServices() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** True when the app may read the location. */
    fun checkLocationPermissionState(): Boolean =
        ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /* Small white dot
    ----------------------------------------------------------------------------------------------*/

    /** Shows (isShow) or hides the small white dot, shaking it when isShake. */
    fun showSmallWhiteDotView(isShow: Boolean, isShake: Boolean) {
        val dot = mSmallWhiteDotView ?: ImageView(this).apply {
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.WHITE); setStroke(2, Color.GRAY) }
            val size = (48 * resources.displayMetrics.density).toInt()
            // the taxi of the transport hub's YOXI row, which opens the same running ride
            setImageResource(R.drawable.ic_ixvoza_yoxi_taxi)
            setPadding(size / 4, size / 4, size / 4, size / 4)
            this@BaseActivity.findViewById<FrameLayout>(android.R.id.content).addView(this, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
            // a tap goes out as the floating dot's own click event, which MainActivity follows
            setOnClickListener { FlowEventBusUnit.post(SmallWhiteDotButtonFlowEvent.OnClickSmallWhiteDotEvent(true)) }
            mSmallWhiteDotView = this
        }
        dot.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow && isShake) dot.post(BaseActivityRunnable(this, 0))
    }

    /* Screenshots
    ----------------------------------------------------------------------------------------------*/

    /** Tells the user, on each screenshot of this activity, that the content may not be captured. */
    fun disableStillScreenshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && mScreenCaptureListener == null) {
            mScreenCaptureListener = ScreenCaptureListener(this).also { registerScreenCaptureCallback(mainExecutor, it) }
        }
    }

    fun enableStillScreenshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mScreenCaptureListener?.let { unregisterScreenCaptureCallback(it) }
        }
        mScreenCaptureListener = null
    }

    companion object {
        @JvmStatic
        fun onChicTripAlertCancelClick(action: Function0<Unit>, dialog: AlertDialog, v: View) {
            action.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun onChicTripAlertConfirmClick(action: Function0<Unit>, dialog: AlertDialog, v: View) {
            action.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun onOptionCancelClick(listener: OptionAlertDialogListener, v: View) {
            listener.onCancelAlertDialog()
        }

        @JvmStatic
        fun onOptionConfirmClick(listener: OptionAlertDialogListener, v: View) {
            listener.onConfirmAlertDialog()
        }

        @JvmStatic
        fun onReminderRightClick(listener: ReminderUpdateAlertDialogListener, v: View) {
            listener.onRightAlertDialog()
        }

        @JvmStatic
        fun onReminderLeftClick(listener: ReminderUpdateAlertDialogListener, v: View) {
            listener.onLeftAlertDialog()
        }

        @JvmStatic
        fun shakeSmallWhiteDotView(activity: BaseActivity) {
            activity.mSmallWhiteDotView?.animate()?.translationX(12f)?.setInterpolator(CycleInterpolator(3f))?.setDuration(600)?.start()
        }

        @JvmStatic
        fun closeKeyboardToolsBar(activity: BaseActivity) {
            activity.mOnClickCloseKeyboardEventFlow.tryEmit(true)
            activity.currentFocus?.let {
                (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
            activity.closeKeyboardToolsBarView()
        }

        @JvmStatic
        fun showScreenshotBlockedSnackBar(activity: BaseActivity) {
            activity.showMessageSnackBar(0, activity.getString(R.string.screenshot_blocked))
        }
    }
}
