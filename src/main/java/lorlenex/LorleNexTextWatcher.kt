/*
 * Watches the note field of LorleNexDialogFragment and, after each edit, sets the binding's close
 * button visibility from the text; the before and during callbacks do nothing.
 */
package lorlenex

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexDialogFragment

/**
 * The note's clear button shows only while the note holds text.
 */
class LorleNexTextWatcher(private val fragment: LorleNexDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null or empty Editable both hide the button with GONE, which also drops its layout
        // space.
        fragment.mBinding.closeButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
