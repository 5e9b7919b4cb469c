/*
 * A search bar whose look follows whether the keyword field has focus. When focused it shows a
 * cancel label and the focus frame color and hides the back arrow; when unfocused it does the
 * reverse. The focus listener, the text listener and init all call the same update helpers, and
 * these skip the animated transition when the visibility would not change. Typed text is copied
 * into keyword and reported through onKeywordChanged, and the clear icon shows only while there is
 * text. Callers set behavior by assigning the nullable callbacks.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.SelectedLocationSearchBarView

import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SelectedLocationSearchBarViewBinding
import androidx.core.content.ContextCompat

class SelectedLocationSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onBackClick: (() -> Unit)? = null
    var onKeywordChanged: ((String) -> Unit)? = null
    var onKeywordSubmit: ((String) -> Unit)? = null

    private val binding: SelectedLocationSearchBarViewBinding
    /**
     * Copy of the field text, updated on every text change and by setKeyword; focusing uses its
     * length to put the cursor at the end.
     */
    private var keyword = ""

    /**
     * The same focus test drives every visibility and color choice in this view.
     */
    internal val focusState: Boolean
        get() = this.binding.keywordEditText.hasFocus()

    var onCancelClick: (() -> Unit)? = null

    init {
        // The view is inflated with attachToRoot false and added by hand, so binding works on the
        // layout root that is now a child of this ConstraintLayout.
        val inflate = LayoutInflater.from(context).inflate(R.layout.selected_location_search_bar_view, this, false)
        this.addView(inflate)

        this.binding = SelectedLocationSearchBarViewBinding.bind(inflate)
        with(this.binding) {
            // Focus changes recolor the frame and refresh back and cancel visibility; text changes
            // and init refresh them too.
            keywordEditText.setOnFocusChangeListener { _, _ ->
                // 更新背景框顏色
                this@SelectedLocationSearchBarView.updateStrokeColor()
                this@SelectedLocationSearchBarView.updateBackImageVisibility()
                this@SelectedLocationSearchBarView.updateCancelTextVisibility()
            }

            keywordEditText.doAfterTextChanged {
                // 更新 back image 狀態
                this@SelectedLocationSearchBarView.updateBackImageVisibility()

                // 更新 cancel text 狀態
                this@SelectedLocationSearchBarView.updateCancelTextVisibility()

                // 更新 clear image 狀態
                val clearImageViewState = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                clearImageView.visibility = clearImageViewState
                if (it != null) {
                    // Null text is skipped, so keyword and the callback receive only real text,
                    // including the empty string after clearing.
                    this@SelectedLocationSearchBarView.keyword = it.toString()
                    onKeywordChanged?.invoke(it.toString())
                }
            }

            // The bar starts unfocused, so it first shows the back arrow, hides cancel and uses
            // the not-focus stroke color.
            keywordEditText.clearFocus()
            this@SelectedLocationSearchBarView.updateBackImageVisibility()
            this@SelectedLocationSearchBarView.updateCancelTextVisibility()

            // keyword is still empty at this point, so this hides the clear icon until text
            // arrives.
            val clearImageViewState = if (this@SelectedLocationSearchBarView.keyword.isNotEmpty()) View.VISIBLE else View.GONE
            clearImageView.visibility = clearImageViewState
            this@SelectedLocationSearchBarView.updateStrokeColor()

            // 返回按鈕
            backImageView.setOnClickListener {
                onBackClick?.invoke()
            }

            // 取消按鈕
            cancelTextView.setOnClickListener {
                // Clearing focus triggers the focus listener, which brings back the back arrow and
                // hides cancel; the keyboard is hidden before onCancelClick runs.
                this@SelectedLocationSearchBarView.setEditTextFocusState(false)
                this@SelectedLocationSearchBarView.onCancelClick?.invoke()
            }

            // 清除 EditText 的字串 keyword
            FunctionService.setOnSingleClickListener(clearImageView) {
                this@SelectedLocationSearchBarView.keyword = ""
                // setText with an empty string also fires the text listener, which hides the clear
                // icon and reports an empty keyword to onKeywordChanged.
                keywordEditText.setText("")
            }
        }
    }

    /**
     * When focusing, the cursor moves to the end of keyword and the keyboard is requested with
     * SHOW_IMPLICIT. When unfocusing, the keyboard is hidden through the field's window token.
     */
    private fun setEditTextFocusState(isFocus: Boolean) {
        if (isFocus) {
            this.binding.keywordEditText.setSelection(this.keyword.length)
            this.binding.keywordEditText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this.binding.keywordEditText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            this.binding.keywordEditText.clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.binding.keywordEditText.windowToken, 0)
        }
    }

    private fun setBackImageViewState(visibility: Int) {
        // beginDelayedTransition animates the layout change that follows it, so it must run before
        // the visibility is set.
        TransitionManager.beginDelayedTransition(this.binding.searchBarLayout)
        this.binding.backImageView.visibility = visibility
    }

    private fun setCancelTextViewState(visibility: Int) {
        TransitionManager.beginDelayedTransition(this.binding.searchBarLayout)
        this.binding.cancelTextView.visibility = visibility
    }

    private fun updateBackImageVisibility() {
        val backImageVisibility = if (this.binding.keywordEditText.hasFocus()) View.GONE else View.VISIBLE
        // Returning when nothing would change keeps repeated focus and text events from starting
        // empty transitions.
        if (this.binding.backImageView.visibility == backImageVisibility) return

        this.setBackImageViewState(backImageVisibility)
    }

    private fun updateCancelTextVisibility() {
        val cancelTextVisibility = if (this.binding.keywordEditText.hasFocus()) View.VISIBLE else View.GONE
        if (this.binding.cancelTextView.visibility == cancelTextVisibility) return

        this.setCancelTextViewState(cancelTextVisibility)
    }

    private fun updateStrokeColor() {
        if (this.binding.keywordEditText.hasFocus()) {
            val sentence_color = ContextCompat.getColor(context, R.color.color_search_bar_focus)
            this.binding.searchCardView.setStrokeColor(ColorStateList.valueOf(sentence_color))
        } else {
            val sentence_color = ContextCompat.getColor(context, R.color.color_search_bar_not_focus)
            this.binding.searchCardView.setStrokeColor(ColorStateList.valueOf(sentence_color))
        }
    }

    internal fun setKeyword(keyword: String) {
        // setText fires the text listener, which already stores the text and calls
        // onKeywordChanged; the next line stores the same value again.
        this.binding.keywordEditText.setText(keyword)
        this.keyword = keyword
    }

    /**
     * Surrounding whitespace is trimmed, so a field holding "  cafe " returns "cafe" while keyword
     * keeps the untrimmed text.
     */
    internal fun getKeyword() = this.binding.keywordEditText.text?.trim().toString()
}
