/*
 * Search bar view whose EditText drives its look: focus changes recolor the card stroke and show
 * or hide the cancel control, and text changes keep currentKeyword trimmed and toggle the clear
 * icon. The host reacts through optional callbacks: cancel drops focus and hides the keyboard
 * before onCancelListener runs, and the clear icon empties the field before onClearListener runs.
 * Setting focusState does not change focus at once; it posts a HomeSearchConditionViewRunnable to
 * the EditText with 0 for true and 1 for false.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchConditionView

import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.HomeSearchConditionViewBinding
import androidx.core.content.ContextCompat

class HomeSearchConditionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout is added under this view.
     */
    val binding: HomeSearchConditionViewBinding = HomeSearchConditionViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onSearchListener  : (() -> Unit)?  =  null
    var onClearListener   : (() -> Unit)?  =  null
    var onCancelListener  : (() -> Unit)?  =  null
    /**
     * Trimmed field text kept by the text watcher, e.g. "  cafe " is stored as "cafe"; only this
     * class can write it.
     */
    var currentKeyword : String = ""
        private set

    init {
        binding.apply {
            // Both updates read hasFocus at call time, so each focus gain or loss refreshes stroke
            // and cancel visibility.
            editText.setOnFocusChangeListener { _, hasFocus ->
                updateStrokeColor()
                updateCancelVisibility()
            }

            editText.doOnTextChanged { text, _, _, _ ->
                currentKeyword = text?.toString()?.trim() ?: ""
                // Text that is only whitespace trims to empty, so the clear icon stays hidden for
                // it.
                removeIcon.visibility = if (currentKeyword.isEmpty()) View.GONE else View.VISIBLE
            }

            // These calls set the start state without waiting for a first focus or text event:
            // unfocused, cancel hidden, clear icon hidden, gray stroke.
            editText.clearFocus()
            updateCancelVisibility()
            removeIcon.visibility = if (currentKeyword.isEmpty()) View.GONE else View.VISIBLE
            updateStrokeColor()

            cancelListener.setOnClickListener {
                hideKeyboard()
                onCancelListener?.invoke()
            }


            // setText("") also runs the text watcher, so the field, currentKeyword and the clear
            // icon are all reset before onClearListener runs.
            FunctionService.setOnSingleClickListener(removeIcon) {
                currentKeyword = ""
                binding.editText.setText("")
                onClearListener?.invoke()
            }
        }
    }

    /**
     * Puts a keyword in the field; the text watcher keeps currentKeyword in step.
     */
    fun setKeyword(keyword: String) {
        binding.editText.setText(keyword)
    }

    fun updateStrokeColor() {
        binding.apply {
            // A focused field gets a primary_500 stroke; otherwise it is gray_200.
            val color =  if (editText.hasFocus()) ContextCompat.getColor(context, R.color.primary_500) else ContextCompat.getColor(context, R.color.gray_200)
            rootCardLayout.setStrokeColor(ColorStateList.valueOf(color))
        }
    }

    fun updateCancelVisibility() {
        binding.apply {
            val targetVisibility =  if (editText.hasFocus()) View.VISIBLE else View.GONE

            if (cancelListener.visibility == targetVisibility) return@apply    // 狀態其實沒變 → 跳過

            setCancelTextViewState(targetVisibility)
        }
    }

    private fun setCancelTextViewState(targetVisibility: Int) {
        // The transition must begin before the visibility change so the change inside bgLayout is
        // animated.
        TransitionManager.beginDelayedTransition(binding.bgLayout)
        binding.cancelListener.visibility = targetVisibility
    }

    private fun hideKeyboard() {
        // Clearing focus first fires the focus listener, which grays the stroke and hides the
        // cancel control, before the keyboard is dismissed.
        binding.editText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.editText.setSelection(currentKeyword.length)
        binding.editText.requestFocus()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 取得或設定 EditText 內容：
     * - setter：更新文字
     */
    internal var keyword: String
        get() = binding.editText.text?.trim().toString()
        set(value) {
            binding.editText.setText(value)
            currentKeyword = value
        }

    /**
     * Reading is immediate, but a write is posted and applied on a later pass of the message
     * queue, so a read right after a set can still return the old state.
     */
    internal var focusState: Boolean
        // 獲取輸入框焦點狀態
        get() = binding.editText.hasFocus()

        set(value) {
            if (value) {
                // Posted to run on the view's message queue.
                binding.editText.post(HomeSearchConditionViewRunnable(this, 0))
            } else {
                binding.editText.post(HomeSearchConditionViewRunnable(this, 1))
            }
    }

    companion object {
        /** The cursor goes to the end of the keyword, e.g. a length of 4 puts it after the fourth character. */
        @JvmStatic
        fun focusEditText(view: HomeSearchConditionView) {
            view.binding.editText.setSelection(view.currentKeyword.length)
            // A successful requestFocus fires the focus listener, which sets the primary stroke
            // and shows the cancel control.
            view.binding.editText.requestFocus()
        }

        @JvmStatic
        fun unfocusEditText(view: HomeSearchConditionView) {
            // Losing focus fires the focus listener, which restores the gray stroke and hides the
            // cancel control.
            view.binding.editText.clearFocus()
        }
    }
}
