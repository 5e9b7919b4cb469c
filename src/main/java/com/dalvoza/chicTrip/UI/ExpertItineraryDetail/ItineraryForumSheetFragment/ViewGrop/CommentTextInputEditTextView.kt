/*
 * Wraps an inflated comment-input layout as a custom view that controls when a comment can be
 * submitted. Text typed into c drives a listener that enables b only while the text is non-empty.
 * A single click on an enabled b animates it, passes the current text to onTextSubmit, and posts a
 * vibration event. Callers set onTextSubmit and can move focus and the keyboard with
 * setEditTextRequestFocusState.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.core.widget.doAfterTextChanged
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.TriggerVibrationEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.databinding.CommentTextInputEditTextViewBinding

class CommentTextInputEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    internal lateinit var binding: CommentTextInputEditTextViewBinding

    /**
     * The getter reads c's live text, so reads ignore the backing field and always reflect what
     * the user typed.
     */
    internal var comment = ""
        get() = binding.c.text.toString()
        set(value) {
            field = value
            // Pushing the value into c also fires the text-change listener, so b's enabled state
            // follows programmatic changes.
            binding.c.setText(value)
        }

    internal var onTextSubmit: ((String) -> Unit)? = null

    init {
        // The layout is inflated with attachToRoot false, then added by hand so the returned view
        // can be bound.
        LayoutInflater.from(context).inflate(
            R.layout.comment_text_input_edit_text_view,
            this,
            false
        ).also { view ->
            addView(view)
            binding = CommentTextInputEditTextViewBinding.bind(view)
            binding.apply {
                isClickable = true
                c.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                // Consume every IME action without further handling
                c.setOnEditorActionListener { _, _, _ -> true }
                c.doAfterTextChanged { editable ->
                    val it = editable?.toString().orEmpty()
                    binding.apply {
                        b.apply{
                            // Any non-empty text counts, so a single space enables b.
                            isSelected = (it != "")
                            isClickable = isSelected
                        }
                    }
                }
                FunctionService.setOnSingleClickListener(b) {
                    // Disabled clicks are ignored.
                    if (!binding.b.isSelected) return@setOnSingleClickListener
                    with(UIFunctionHelper) { binding.b.setOnClickScaleXYAnimation(null) }
                    // The text is not cleared after submitting, so the caller must reset comment.
                    onTextSubmit?.invoke(comment)
                    // The resource id is posted, not the resolved integer.
                    FlowEventBusUnit.post(TriggerVibrationEvent(R.integer.vibration_duration_small))
                }
            }
        }
    }

    internal fun setEditTextRequestFocusState(isRequestFocus: Boolean) {
        binding.apply {
            if (isRequestFocus) {
                c.requestFocus()
                with(FunctionService) { context.showKeyboard(c) }
            } else {
                c.clearFocus()
                with(FunctionService) { context.hideKeyboard(c) }
            }
        }
    }
}
