/*
 * Provides the home screen's search bar: an edit text with back, cancel and clear controls whose
 * visibility follows focus and the typed keyword. The private keyword field mirrors the text
 * through the text watcher and is read through searchKeyword. The host reacts through three
 * optional callbacks. The search IME action calls onSearchCallback and then drops focus and the
 * keyboard. Cancel drops focus and then calls onCancelCallback. Clear empties the keyword and
 * calls onDismissCallback only when the field is unfocused.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.HomeSearchViewBinding
import kotlin.jvm.JvmOverloads

class HomeSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init once the layout has been inflated by hand.
     */
    val binding: HomeSearchViewBinding

    var onSearchCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Written by the text watcher, setKeyword and clearKeyword, and read to decide whether the
     * clear image is visible.
     */
    private var keyword: String = ""

    internal val editTextHasFocus: Boolean
        get() = binding.editText.hasFocus()

    internal val searchKeyword: String
        get() = keyword

    init {
        // The layout is inflated without attaching, then added and bound to that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.home_search_view, this, false)
        addView(view)
        binding = HomeSearchViewBinding.bind(view)

        // The back image is only ever set to GONE in this class.
        setBackImageViewState(View.GONE)
        updateCancelViewState()
        setClearImageViewState()

        binding.editText.apply {
            // Every focus change refreshes the cancel view; only gaining focus refreshes the
            // clear view.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                updateCancelViewState()
                if (hasFocus) {
                    setClearImageViewState()
                }
            }
            // A null text is skipped and leaves keyword unchanged.
            addTextChangedListener { text ->
                text?.apply {
                    keyword = toString()
                    setClearImageViewState()
                }
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchCallback?.invoke()
                    setEditTextFocusState(false)
                }
                // Returning false does not consume the action, so default editor handling still
                // runs.
                false
            }
            // The field starts unfocused, which matches the cancel view that updateCancelViewState
            // has just hidden.
            clearFocus()
        }

        with(FunctionService) {
            // The back image has no click action of its own
            binding.backImageView.setOnSingleClickListener {
            }

            binding.cancelTextView.setOnSingleClickListener {
                setEditTextFocusState(false)
                onCancelCallback?.invoke()
            }

            binding.clearImageView.setOnSingleClickListener {
                // clearKeyword posts its text change, so this focus check sees the current focus
                // and not the state after the text updates.
                clearKeyword()
                if (!editTextHasFocus) {
                    onDismissCallback?.invoke()
                }
            }
        }
    }

    private fun setBackImageViewState(state: Int) {
        binding.backImageView.visibility = state
    }

    private fun setCancelTextViewState(state: Int) {
        binding.cancelTextView.visibility = state
    }

    internal fun setEditTextFocusState(isFocus: Boolean) {
        userInputHandler(isFocus)
    }

    /**
     * Changing focus here also fires the focus listener, which is how the cancel view shows or
     * hides along with the keyboard.
     */
    private fun userInputHandler(isShow: Boolean) {
        if (isShow) {
            with(binding.editText) {
                // The caret goes to the end of the field's text before the field takes focus.
                setSelection(length())
                requestFocus()
                (this@HomeSearchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this@with, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            with(binding.editText) {
                clearFocus()
                (this@HomeSearchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    internal fun setKeyword(keyword: String) {
        this.keyword = keyword
        // Posted, so the field updates on a later frame; when the watcher fires, it writes the
        // same value back into keyword.
        binding.editText.post { binding.editText.setText(keyword) }
    }

    fun clearKeyword() {
        keyword = ""
        binding.editText.post { binding.editText.setText("") }
    }

    fun updateCancelViewState(){
        val cancelState = if (binding.editText.hasFocus()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setCancelTextViewState(cancelState)
    }

    fun setClearImageViewState(){
        // The clear image is visible only while keyword holds at least one character.
        val keywordState = if(keyword.isNotEmpty()) View.VISIBLE else View.GONE
        binding.clearImageView.visibility = keywordState
    }

    companion object {
        const val DEFAULT_STATE = View.VISIBLE
    }

}
