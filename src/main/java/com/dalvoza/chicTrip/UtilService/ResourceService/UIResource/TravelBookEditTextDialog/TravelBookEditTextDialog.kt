/*
 * Shows a full-width dialog with one text field that edits a string and reports it through a
 * listener. onCreate inflates the layout, sets the window's keyboard and layout flags, then calls
 * initView, which fills the field from mTextContent, asks for focus and the keyboard, and attaches
 * the listeners. Each edit copies the text into mTextContent, and tapping the confirm view passes
 * that text to the listener's onTextChanged. Any dismiss, including one caused by the field losing
 * focus, hides the keyboard first and then calls the listener's onDismiss.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelBookTextEditViewDialogBinding

class TravelBookEditTextDialog(val mContext: Context, val mListener: TravelBookEditTextDialogListener) : Dialog(mContext, R.style.Theme_ChicTrip_TravelBookEditView) {
    /**
     * Assigned in onCreate before initView reads it.
     */
    private lateinit var mBinding: TravelBookTextEditViewDialogBinding

    /**
     * Set this before the dialog is first shown to prefill the field. After that it holds the
     * latest typed text, which confirm sends.
     */
    var mTextContent: String = ""

    private fun initView() {
        // Reserves room for the status bar, because on API 30 and up the window draws behind the
        // system bars.
        mBinding.constraintLayout.setPadding(mBinding.constraintLayout.paddingLeft, FunctionService.getStatusBarHeight(context), mBinding.constraintLayout.paddingRight, mBinding.constraintLayout.paddingBottom)

        // Keep the input card above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.constraintLayout) { view, windowInsets ->
            val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top padding is the status bar height minus the keyboard height, for example 80 -
            // 0 = 80 with the keyboard hidden. The card's bottom margin follows the keyboard
            // height, so the card sits just above it.
            mBinding.constraintLayout.setPadding(mBinding.constraintLayout.paddingLeft, FunctionService.getStatusBarHeight(context) - imeHeight, mBinding.constraintLayout.paddingRight, mBinding.constraintLayout.paddingBottom)
            mBinding.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = imeHeight
            }
            // The insets are returned rather than consumed, so child views still receive them.
            windowInsets
        }

        mBinding.editText.setText(mTextContent)

        mBinding.editText.setFocusable(true)
        mBinding.editText.setFocusableInTouchMode(true)
        mBinding.editText.requestFocus()

        // Posting waits until the view is attached, so showSoftInput has a window to target.
        mBinding.editText.post {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding.root.rootView, InputMethodManager.SHOW_IMPLICIT)
        }

        // Tapping outside the field ends focus and closes the dialog without sending the text.
        mBinding.editText.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus) {
                dismiss()
            }
        }

        mBinding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the latest text so confirm sends the current value.
                mTextContent= s.toString()

                // Single-line input centres the confirm text, multi-line input aligns it to the bottom
                if(mBinding.editText.lineCount == 1)
                    mBinding.confirmTextView.setGravity(Gravity.CENTER)
                else
                    mBinding.confirmTextView.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.confirmTextView.setOnClickListener {
            // This only reports the text. The dialog stays open unless something dismisses it.
            mListener.onTextChanged(mTextContent)
        }
    }

    override fun dismiss() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden while the window token is still valid, before super.dismiss.
        imm.hideSoftInputFromWindow(mBinding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.dismiss()
        mListener.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TravelBookTextEditViewDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        this.window?.run {
            // Resizes the window for the keyboard and opens the keyboard when the dialog appears.
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Lets the insets listener receive the keyboard and bar insets itself.
                setDecorFitsSystemWindows(false)
            }

            this.setGravity(Gravity.CENTER)
            // Takes the full width, and the height wraps the card.
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        this.initView()
    }
}
