/*
 * Builds a search bar whose look follows the input's focus: when focused, the back image hides,
 * the cancel text shows and the card stroke turns stormy, and the reverse happens when it is not
 * focused. Edits update keyword, toggle the clear button and go to onKeywordChange; focus changes
 * go to onFocusChange. Callers move focus through setFocusState, which posts the work to companion
 * helpers that also handle the keyboard.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ViewGrop

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AutoCompleteSearchBarViewBinding

class AutoCompleteSearchBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var onBackClick : (() -> Unit)? = null
    var onKeywordChange : ((String) -> Unit)? = null
    var onFocusChange : ((Boolean) -> Unit)? = null
    /**
     * Untrimmed copy of the input text, set after every edit and by setKeyword.
     */
    @JvmField var keyword: String = ""

    //取消搜尋
    var onCancelClick : (() -> Unit)? = null

    private lateinit var binding: AutoCompleteSearchBarViewBinding

    companion object{
        /**
         * Drops focus and hides the keyboard before onCancelClick runs.
         */
        fun onCancelClick(bar: AutoCompleteSearchBarView) {
            bar.setEditTextFocusState(false)
            bar.onCancelClick?.invoke()
        }

        @JvmStatic
        fun requestFocusOnPost(bar: AutoCompleteSearchBarView) {
            // Cursor goes to the end, e.g. position 3 for "abc", then focus and the soft keyboard
            // are requested.
            bar.binding.keywordInput.setSelection(bar.keyword.length)
            bar.setEditTextFocusState(true)
        }

        @JvmStatic
        fun clearFocusOnPost(bar: AutoCompleteSearchBarView) {
            bar.binding.keywordInput.clearFocus()
        }
    }

    init {
        // Inflated with attachToRoot false and then added, so the binding binds that child view.
        val view = LayoutInflater.from(context).inflate(R.layout.auto_complete_search_bar_view, this, false)
        addView(view)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        view.let{
            binding = AutoCompleteSearchBarViewBinding.bind(it)
            binding.keywordInput.let{ keywordInput ->
                keywordInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    updateBackImageVisibility()
                    updateCancelTextVisibility()
                    updateStrokeColor()
                    onFocusChange?.invoke(hasFocus)
                }
                keywordInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable becomes an empty string.
                        keyword = s?.toString().orEmpty()
                        binding.clearButton.visibility = if (keyword.isNotEmpty()) VISIBLE else GONE
                        onKeywordChange?.invoke(keyword)
                    }
                })
                keywordInput.clearFocus()
            }

            // Applies the focus-driven state once at start, since the listener fires only on later
            // changes.
            updateBackImageVisibility()
            updateCancelTextVisibility()
            binding.clearButton.visibility = if (keyword.isNotEmpty()) VISIBLE else GONE
            updateStrokeColor()

            binding.backImage.setOnClickListener(SearchBarClickListener(this, SearchBarClickListener.BACK_BUTTON))
            binding.cancelText.setOnClickListener(SearchBarClickListener(this, SearchBarClickListener.CANCEL_BUTTON))

            // Clearing goes through setText, so afterTextChanged hides the clear button and
            // reports the empty keyword.
            FunctionService.setOnSingleClickListener(binding.clearButton){
                keyword = ""
                binding.keywordInput.setText(keyword)
            }

        }
    }


    private fun setBackImageViewState(visibility: Int) {
        // Animates the visibility change inside the container.
        TransitionManager.beginDelayedTransition(binding.container)
        binding.backImage.visibility = visibility
    }

    private fun setCancelTextViewState(visibility: Int) {
        TransitionManager.beginDelayedTransition(binding.container)
        binding.cancelText.visibility = visibility
    }

    /**
     * Reads the live text trimmed, e.g. " tea " gives "tea".
     */
    internal fun getKeyword() = binding.keywordInput.text?.trim().toString()

    internal fun setKeyword(keyword: String) {
        // setText fires afterTextChanged, which already reports the new keyword and updates the
        // clear button.
        binding.keywordInput.setText(keyword)
        this.keyword = keyword
    }

    internal fun getFocusState() = binding.keywordInput.hasFocus()

    /**
     * Posted so it runs after messages already queued; true focuses and shows the keyboard, false
     * only clears focus, with no keyboard call.
     */
    internal fun setFocusState(isFocus: Boolean) {
        if(isFocus) {
            binding.keywordInput.post { requestFocusOnPost(this) }
            return
        }
        binding.keywordInput.post { clearFocusOnPost(this) }
    }

    private fun setEditTextFocusState(isFocus: Boolean) {
        if(isFocus) {
            binding.keywordInput.setSelection(keyword.length)
            binding.keywordInput.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.keywordInput,InputMethodManager.SHOW_IMPLICIT)
        }
        else {
            binding.keywordInput.clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.keywordInput.windowToken, 0)
        }
    }

    fun updateBackImageVisibility() {
        val finalVisibility = if(binding.keywordInput.hasFocus()) GONE else VISIBLE
        // Visibility, and so a transition, changes only when the value differs.
        if(finalVisibility != binding.backImage.visibility) setBackImageViewState(finalVisibility)
    }

    fun updateCancelTextVisibility() {
        val finalVisibility = if(binding.keywordInput.hasFocus()) VISIBLE else GONE
        if(finalVisibility != binding.cancelText.visibility) setCancelTextViewState(finalVisibility)
    }

    /**
     * Unlike the two visibility updates, this recolors on every call without comparing.
     */
    fun updateStrokeColor() {
        val strokeColor =
                if(binding.keywordInput.hasFocus()) ContextCompat.getColor(context, R.color.stormy) else ContextCompat.getColor(context, R.color.cloudy_blue)

        binding.card.setStrokeColor(ColorStateList.valueOf(strokeColor))
    }
}
