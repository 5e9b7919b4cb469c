package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import android.view.View
import com.dalvoza.chicTrip.UtilService.ValidatorRegex.ValidatorRegex

/**
 * The phone number's error shows when the field loses focus holding a number that is not a
 * mobile number; it is hidden while the field is being edited and when the field is empty.
 */
class PhoneNumberFocusListener(
    private val fragment: RideHailingServiceFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val phoneNumber = fragment.binding.phoneNumberEditText.text?.trim().toString()
        val isError = !hasFocus && phoneNumber.isNotEmpty() && !ValidatorRegex.isTaiwanPhoneValid(phoneNumber)
        fragment.binding.phoneNumberErrorView.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
