package com.dalvoza.chicTrip.UtilService.ValidatorRegex

import android.util.Patterns

/** Input checks of the forms: e-mail address and Taiwan mobile number. */
object ValidatorRegex {

    /** The whole text is one e-mail address. */
    fun isEmailValid(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** A Taiwan mobile number: 09 and eight more digits. */
    fun isTaiwanPhoneValid(text: String): Boolean = Regex("^09\\d{8}$").matches(text)
}
