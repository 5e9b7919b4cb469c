/*
 * Provides the nickname editor, which has a 50-character limit, a clear icon and a live counter,
 * and copies every edit into name of the shared EditProfileDataModel. Assigning data shortens an
 * over-long name and pushes it into the field. Losing focus hides the clear icon and runs
 * validateChanges. validateChanges shows the error text when the name is empty or only whitespace.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.SwitchingEditorActionListener
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.EditProfileNicknameViewBinding

class EditProfileNickNameView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // Views
    private val binding = EditProfileNicknameViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Models
    var dataModel = EditProfileDataModel()
    /**
     * Serves as the input filter limit, the truncation length in the data setter and the counter's
     * denominator.
     */
    private val maxLength: Int = 50

    internal var data: EditProfileDataModel
        get() = dataModel
        set(editProfileDataModel) { dataModel = editProfileDataModel
            // Truncate Nick Name to the max length
            if (editProfileDataModel.name.length > maxLength) {
                // Shortens the caller's own model object, so a 60-character name keeps only its
                // first 50 characters.
                dataModel.name = editProfileDataModel.name.substring(0, maxLength)
            }
            refreshNickname()
            updateCounter()
        }

    // Data Fields
    var onNicknameChanged: ((EditProfileDataModel) -> Unit)? = null

    internal var isErrorTextViewVisible: Boolean
        get() = binding.errorTextView.isVisible
        set(value) {
            binding.errorTextView.isVisible = value
        }

    /**
     * Set only from the field's focus listener. Losing focus hides the clear icon and checks the
     * name.
     */
    private var isFocusNickname: Boolean
        get() = binding.inputEditText.isFocused
        set(value) {
            binding.clearImageView.isVisible = value
            if (!value) {
                // Process Nickname Error UI
                validateChanges()
            }
        }

    // Life Cycle
    init {
        // SET UI
        this.isErrorTextViewVisible = false

        binding.inputEditText.apply {
            // Limit input length
            this.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) + this.filters)
            this.keyListener = TextKeyListener.getInstance()
            this.ellipsize = TextUtils.TruncateAt.END
            this.setOnEditorActionListener(SwitchingEditorActionListener(this@EditProfileNickNameView, 5))

            this.setOnFocusChangeListener { view, isFocus ->
                isFocusNickname = isFocus
            }

            this.addTextChangedListener {
                // The setText in refreshNickname also lands here, so the model and counter follow
                // programmatic changes as well as typing.
                this@EditProfileNickNameView.dataModel.name = it.toString()
                updateCounter()
            }
        }

        // RESPONSE CLEAR
        binding.clearImageView.setOnSingleClickListener {
            // The model is cleared first, then refreshNickname pushes the empty text into the
            // field, and the text listener resets the counter.
            this.dataModel.name = ""
            refreshNickname()
        }
    }

    // Method
    internal fun setErrorTextViewVisibleState(isShow: Boolean) {
        isErrorTextViewVisible = isShow
    }


    // View Methods
    fun updateCounter() {
        // Counts the field's text after trimming surrounding whitespace, so "  ab " shows "2/50"
        // even though the filter allows 50 raw characters.
        val countString = "${binding.inputEditText.text?.trim().toString().length}/$maxLength"
        binding.countTextView.setText(countString)
    }

    fun refreshNickname() {
        // The cursor is moved to the end only while the field is focused; an unfocused field just
        // receives the new text.
        if (binding.inputEditText.isFocused) {
            binding.inputEditText.apply {
                setText(dataModel.name)
                setSelection(dataModel.name.length)
            }
        } else {
            binding.inputEditText.setText(dataModel.name)
        }
    }

    // Validate Methods
    fun validateChanges(): Boolean {
        // The do-while(false) body runs once, and break skips to the final return false.
        do {
            // Nickname
            if (dataModel.name.isEmpty() || dataModel.name.trim().isEmpty()) {
                // A name of only spaces, such as "   ", fails because trimming leaves it empty.
                setErrorTextViewVisibleState(true); break
            } else {
                setErrorTextViewVisibleState(false)
            }
            return true
        } while (false)
        return false
    }
}
