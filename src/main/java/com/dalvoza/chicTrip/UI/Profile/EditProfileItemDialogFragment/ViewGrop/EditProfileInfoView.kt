/*
 * Builds the email, birthday and gender part of the profile form and keeps an EditProfileDataModel
 * in step with it. Assigning data pushes that model into the views. Typing an email or tapping a
 * gender button then writes back into the same model object, so the caller's instance is changed
 * in place. When the email field loses focus, validateChanges runs and shows or hides the email
 * and gender error texts together. The confirm view passes the current model to onConfirm. The
 * birthday field cannot be typed into; it is filled only through onBirthdaySelected, which shows
 * the date with its year masked.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.SwitchingEditorActionListener
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ValidatorRegex.ValidatorRegex
import com.dalvoza.chicTrip.databinding.EditProfileInfoViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class EditProfileInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // Views
    private val binding = EditProfileInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Models
    var dataModel = EditProfileDataModel()

    /**
     * Replacing the model refreshes every field from it. The setText inside refreshEmail also
     * fires the email text listener, which writes the same email back into the model. The clear
     * icon is shown only if the email field has focus at that moment.
     */
    internal var data: EditProfileDataModel
        get() = dataModel
        set(editProfileDataModel) { dataModel = editProfileDataModel; refreshEmail(); setBirthdayEditTextView(true); refreshGenderSelection(); binding.emailClearImageView.isVisible = isFocusEmail }

    // Data Fields
    var onConfirm: ((EditProfileDataModel) -> Unit)? = null
    /**
     * Called by GenderClickListener after it has stored the new gender and repainted the buttons.
     */
    var onGenderChanged: (() -> Unit)? = null

    internal var isErrorTextViewVisible: Boolean
        get() = binding.emailErrorTextView.isVisible
        set(value) {
            binding.emailErrorTextView.isVisible = value
        }

    internal var isGenderErrorTextViewVisible: Boolean
        get() = binding.genderErrorTextView.isVisible
        set(value) {
            binding.genderErrorTextView.isVisible = value
        }

    /**
     * Set only from the email field's focus listener. The getter reads real focus, while the
     * setter toggles the clear icon and, on focus loss, validates both email and gender.
     */
    private var isFocusEmail: Boolean
        get() = binding.emailEditText.isFocused
        set(value) {
            binding.emailClearImageView.isVisible = value
            if (!value) {
                // Process Email Error UI
                validateChanges()
            }
        }

    // Life Cycle
    init {
        // SET UI
        this.isErrorTextViewVisible = false
        // Both error texts start hidden so that nothing is flagged until validateChanges first
        // runs.
        this.isGenderErrorTextViewVisible = false

        // SET Email EditText
        binding.emailEditText.apply {
            // Without a key listener, the keyboard cannot type into the email field.
            keyListener = TextKeyListener.getInstance()
            ellipsize = TextUtils.TruncateAt.END
            setOnEditorActionListener(SwitchingEditorActionListener(this@EditProfileInfoView, 4))
            setOnFocusChangeListener { view, isFocus ->
                isFocusEmail = isFocus
            }

            this.addTextChangedListener {
                // Runs after every edit, including the setText in refreshEmail, so dataModel.email
                // follows the field's text.
                this@EditProfileInfoView.dataModel.email = it.toString()
            }

            // Disabled so the birthday can only be set through onBirthdaySelected and
            // setBirthdayEditTextView.
            binding.birthdayEditText.isEnabled = false
        }

        // RESPONSE Clear EditText
        binding.emailClearImageView.setOnSingleClickListener {
            // The model is cleared first, then refreshEmail pushes the empty text into the field
            // and moves the cursor to position 0.
            this.dataModel.email = ""
            refreshEmail()
        }

        // RESPONSE Click Confirm
        binding.confirmView.setOnSingleClickListener {
            // Passes the live model rather than a copy, so later edits in this view still change
            // what the receiver holds.
            onConfirm?.invoke(this.dataModel)
        }

        // RESPONSE Gender Selection
        binding.boyButton.setOnClickListener(GenderClickListener(this, 0))
        binding.girlButton.setOnClickListener(GenderClickListener(this, 1))
        binding.secretButton.setOnClickListener(GenderClickListener(this, 2))

    }

    // View Methods

    private fun setBirthdayEditTextView(isMask: Boolean) {
        var year: String
        var month: String
        var day: String

        // With no birthday stored, the field keeps whatever text it already had.
        if (dataModel.birthday.isEmpty()) { return }

        if (isMask) {
            val date = dataModel.birthday.split("/")

            val calendar = Calendar.getInstance()
            val year2 = calendar.get(Calendar.YEAR)

            year = if (date.size == 3) date[0] else year2.toString()
            month = if (date.size == 3) date[1] else "01"
            day = if (date.size == 3) date[2] else "01"

            val endIdx = year.length
            val sb = StringBuilder()
            for (i in year.indices) {
                sb.append("*")
            }
            year = year.replaceRange(0, endIdx, sb.toString())

            val toDateString = "$year/$month/$day"
            binding.birthdayEditText.setText(toDateString)

        } else {
            binding.birthdayEditText.setText(dataModel.birthday)
        }
    }

    internal fun setEmailErrorTextViewVisibleState(isShow: Boolean) {
        isErrorTextViewVisible = isShow
    }

    private fun setGenderErrorTextViewVisibleState(isShow: Boolean) {
        isGenderErrorTextViewVisible = isShow
    }

    /**
     * Rewrites the field from the model and puts the cursor at the end. The text listener then
     * stores the same value back.
     */
    fun refreshEmail() {
        binding.emailEditText.apply {
            setText(dataModel.email)
            setSelection(dataModel.email.length)
        }
    }

    fun refreshGenderSelection() {
        // All three buttons are reset to the unselected tint and stroke first. Only the button
        // whose gender equals dataModel.gender is then highlighted, and a value matching none of
        // the three leaves all of them unselected.
        binding.boyButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_normal))
        binding.boyButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.button_text_light_color))

        binding.girlButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_normal))
        binding.girlButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.button_text_light_color))

        binding.secretButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_normal))
        binding.secretButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.button_text_light_color))

        when(dataModel.gender) {
            GenderEnum.BOY.gender -> {
                binding.boyButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_selected))
                binding.boyButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.main_color))
            }

            GenderEnum.GIRL.gender -> {
                binding.girlButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_selected))
                binding.girlButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.main_color))
            }

            GenderEnum.SECRET.gender -> {
                binding.secretButton.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.itinerary_custom_type_btn_selected))
                binding.secretButton.setStrokeColor(ContextCompat.getColorStateList(context, R.color.main_color))
            }
        }
    }

    // On Response Method
    fun onBirthdaySelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.MONTH, monthOfYear - 1)

        // The pattern zero-pads month and day and produces the three slash-separated parts that
        // setBirthdayEditTextView splits.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val dateTitle = dateFormat.format(calendar.time)

        this.dataModel.birthday = dateTitle
        setBirthdayEditTextView(true)
    }

    // Validate Methods
    fun validateChanges(): Boolean {
        // Email
        val isEmailValid = ValidatorRegex.isEmailValid(dataModel.email)
        // Both checks always run, so both error texts update on every call. Gender counts as valid
        // whenever it is non-empty and is not compared against GenderEnum.
        setEmailErrorTextViewVisibleState(!isEmailValid)

        // Gender
        val isGenderValid = dataModel.gender.isNotEmpty()
        setGenderErrorTextViewVisibleState(!isGenderValid)

        // True only when the email matches the validator and a gender is set.
        return isEmailValid && isGenderValid
    }
}
