/*
 * Provides the self-introduction editor, which holds at most 500 characters and copies every edit
 * into introduction of the shared EditProfileDataModel. Assigning data loads the model's
 * introduction into the field. The counter text is shown only while the field has focus.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.databinding.EditProfileIntroductionViewBinding

class EditProfileIntroductionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // Views
    private val binding = EditProfileIntroductionViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Models
    var dataModel = EditProfileDataModel()
    /**
     * Used both as the input length limit and as the denominator in the counter text.
     */
    private val maxLength: Int = 500

    internal var data: EditProfileDataModel
        get() = dataModel
        set(editProfileDataModel) { dataModel = editProfileDataModel

            // The length filter also applies to setText, so a longer introduction is cut to 500
            // characters. The text listener then writes the cut text back into the model.
            binding.inputEditText.setText(editProfileDataModel.introduction)
            updateCounter()
        }

    // Life Cycle
    init {
        // SET EditText
        binding.inputEditText.apply {

            // Limit input length
            this.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) + this.filters)

            this.setOnFocusChangeListener { view, isFocus ->
                this@EditProfileIntroductionView.binding.countTextView.isVisible = isFocus
            }

            this.addTextChangedListener {
                this@EditProfileIntroductionView.dataModel.introduction = (it ?: "").toString()
                updateCounter()
            }
        }
    }

    // Method
    fun updateCounter() {
        // Uses the model's untrimmed length, so 12 characters show as "12/500".
        val countString = "${dataModel.introduction.length}/$maxLength"
        binding.countTextView.setText(countString)
    }
}
