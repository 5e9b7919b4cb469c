/*
 * Search bar view that swaps a back icon for a cancel label when its edit text gains focus, shows
 * a clear icon only while text is present, and reports events through nullable lambda properties.
 * Gaining focus brings up the keyboard, hides the back icon and shows the cancel label. The cancel
 * click clears focus, hides the keyboard, then calls onCancelListener. The text watcher keeps
 * currentKeyword in step with the edit text, and that value is used to put the cursor at the end
 * of the text.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch.ViewGrop

import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.widget.addTextChangedListener
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.KeywordSearchSearchBarViewBinding

class KeywordSearchSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: KeywordSearchSearchBarViewBinding

    private var currentKeyword: String = ""

    /**
     * The getter trims the live text, so "  cafe " reads as "cafe". The setter's setText fires the
     * text watcher, which sets currentKeyword to the same value and notifies
     * onKeywordChangedListener before the assignment below runs.
     */
    internal var keyword: String
        get() = binding.editText.text?.trim().toString()
        set(value) {
            binding.editText.setText(value)
            currentKeyword = value
        }

    var onBackClickListener: (() -> Unit)? = null
    var onSearchListener: ((String) -> Unit)? = null
    var onKeywordChangedListener: ((String) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    /**
     * Reads focus live from the edit text each time rather than from any stored flag.
     */
    internal val focusState get() = binding.editText.hasFocus()

    init {
        // Set Binding.
        binding = KeywordSearchSearchBarViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Edit Text 焦點監聽 & 文字變化監聽.
        binding.editText.apply {
            // Acts only when focus is gained. Losing focus does nothing here, so the back, cancel
            // and stroke states are left as they were.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setEditTextFocusState(true)
                    updateBackImageState()
                    updateCancelTextState()
                }
            }

            addTextChangedListener {
                // Stores the raw, untrimmed text, so a text of only spaces still shows the clear
                // icon.
                currentKeyword = it?.toString() ?: ""
                binding.clearImageView.visibility = if (currentKeyword.isEmpty()) View.GONE else View.VISIBLE
                onKeywordChangedListener?.invoke(it.toString())
            }
            clearFocus()
        }

        // 狀態管理.
        updateBackImageState()
        updateCancelTextState()
        // currentKeyword is still empty at this point, so the clear icon always starts out GONE.
        binding.clearImageView.visibility = if (currentKeyword.isEmpty()) View.GONE else View.VISIBLE
        // Called only here, so the stroke colour reflects the focus state at construction.
        updateStrokeColor()

        // Back Image Click Listener.
        binding.backImageView.setOnClickListener(SearchBarClickListener(this, DEFAULT_MODE))

        // Cancel Text Click Listener. (取消按鈕).
        binding.cancelTextView.setOnClickListener(SearchBarClickListener(this, 1))

        // Clear Image Click Listener.
        FunctionService.setOnSingleClickListener(binding.clearImageView) {
            // setText("") fires the text watcher, which hides the clear icon and passes "" to
            // onKeywordChangedListener.
            currentKeyword = ""
            binding.editText.setText(currentKeyword)
        }
    }

    // 改變返回按鈕可視化狀態.
    private fun setBackImageViewState(visible: Int) {
        // Animates the visibility change across the content view instead of switching it
        // instantly.
        TransitionManager.beginDelayedTransition(binding.keywordSearchSearchBarViewContentView)
        binding.backImageView.visibility = visible
    }

    // 改變取消按鈕可視化狀態.
    private fun setCancelTextViewState(visible: Int) {
        TransitionManager.beginDelayedTransition(binding.keywordSearchSearchBarViewContentView)
        binding.cancelTextView.visibility = visible
    }

    // 設定焦點相關.
    private fun setEditTextFocusState(focus: Boolean) {
        // On focus, the cursor is placed at currentKeyword.length, so for "abc" it lands at index
        // 3, after the last character.
        if (focus) {
            // 鍵盤彈出.
            binding.editText.setSelection(currentKeyword.length)
            binding.editText.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
                showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            // 鍵盤關閉.
            binding.editText.clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(binding.editText.windowToken, 0)
            }
        }
    }

    // 更新返回按鈕可視化狀態.
    fun updateBackImageState() {
        val state = if (binding.editText.hasFocus()) View.GONE else View.VISIBLE
        // Returns early when the visibility is already correct, so no transition is started for a
        // no-op.
        if (state == binding.backImageView.visibility) return
        setBackImageViewState(state)
    }

    // 更新取消按鈕可視化狀態.
    fun updateCancelTextState() {
        // Mirrors updateBackImageState: cancel is shown while focused and back is shown otherwise.
        val state = if (binding.editText.hasFocus()) View.VISIBLE else View.GONE
        if (state == binding.cancelTextView.visibility) return

        setCancelTextViewState(state)
    }

    // 更新Edit Text邊框顏色狀態.
    fun updateStrokeColor() {
        val colorAccent = if (binding.editText.hasFocus()) {
            getColor(context, R.color.colorPrimary)
        } else {
            getColor(context, R.color.color_search_bar_stroke)
        }
        binding.editTextCardView.setStrokeColor(ColorStateList.valueOf(colorAccent))
    }

    /**
     * One listener class serves both buttons. Index DEFAULT_MODE (0) means back, and any other
     * value, 1 as registered in init, means cancel.
     */
    private class SearchBarClickListener(
        private val searchBarView: KeywordSearchSearchBarView,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            when (index) {
                // Back (返回/標題旁返回圖示).
                DEFAULT_MODE -> searchBarView.onBackClickListener?.invoke()

                // Cancel (Edit Text旁取消按鈕).
                else -> {
                    // The keyboard is hidden and focus cleared before onCancelListener runs, so
                    // the callback sees an unfocused bar.
                    searchBarView.setEditTextFocusState(false)
                    searchBarView.onCancelListener?.invoke()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
