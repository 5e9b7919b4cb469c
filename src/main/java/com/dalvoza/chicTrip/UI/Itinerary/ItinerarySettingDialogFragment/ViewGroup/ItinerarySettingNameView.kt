/*
 * Wraps a single-line text field for an itinerary name, capped at 50 characters. An error label
 * shows while the field is empty and a clear icon shows while it is not. Text changes, focus
 * changes and the name setter all call updateErrorVisibility and setClearImageViewState, which
 * keeps both in step with the field's current text.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItinerarySettingNameViewBinding

class ItinerarySettingNameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var onNameCleared: (() -> Unit)? = null
    /**
     * The getter always reads the text field, so the stored field is never what callers get back.
     * Setting a value also fires the text listener. The last line then hides the error, so a value
     * set in code never leaves the error showing, even when it is empty.
     */
    internal var name = ""
        get() = binding.editText.text.toString()
        set(value) {
            field = value
            binding.editText.setText(value)
            updateErrorVisibility()
            setClearImageViewState()
            binding.errorTextView.visibility = View.GONE
        }

    val binding = ItinerarySettingNameViewBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.itinerary_setting_name_view, this, false
        )
    )

    init {
        addView(binding.root)
        binding.errorTextView.visibility = View.GONE

        binding.editText.apply {
            val filters = filters
            // Appends to any filters set in the layout instead of replacing them.
            setFilters(filters + InputFilter.LengthFilter(50))
            // Returning false lets the editor action still be handled normally. Clearing focus
            // triggers the focus listener, which checks the error again.
            setOnEditorActionListener { _, _, _ ->
                clearFocus()
                false
            }
            setOnFocusChangeListener { _, _ ->
                updateErrorVisibility()
            }
            addTextChangedListener {
                updateErrorVisibility()
                setClearImageViewState()
            }
        }
        // Only the callback runs here; name is what the text field holds.
        binding.clearImageView.setOnClickListener {
            onNameCleared?.invoke()
            setClearImageViewState()
        }
    }

    fun updateErrorVisibility() {
        // Returns early when the label already matches, for example when the name is empty and the
        // error is visible.
        if (binding.errorTextView.isVisible == name.isEmpty()) return
        binding.errorTextView.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setClearImageViewState() {
        // Changes the visibility only when it does not already match whether the name is
        // non-empty.
        if (binding.clearImageView.isVisible == name.isNotEmpty()) return
        if (binding.clearImageView.isVisible != name.isEmpty()) return
        binding.clearImageView.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
