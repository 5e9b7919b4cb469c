package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.text.Editable
import android.text.TextWatcher

/** The coupon code field: the submit button is usable (full alpha) only while a code is entered. */
class MyHotainPointQRScanTextWatcher(private val fragment: MyHotainPointQRScanFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.getMBinding().submitButton.alpha = if (s.toString().trim().isEmpty()) 0.5f else 1.0f
    }
}
