/*
 * Copies text typed into one of the dialog's fields into fragment.poiInfo as the user types. The
 * mode picks the field: 0 is the address, 1 the name and any other value the remark. Only
 * onTextChanged does work. The before and after callbacks go to hooks with empty bodies.
 */
package com.dalvoza.chicTrip.UI.CustomPoi

import android.text.Editable
import android.text.TextWatcher

class CustomPoiTextWatcher(private val fragment: CustomPoiDialogFragment, private val mode: Int) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> onTextEditStarted(start, count, after, s)
            1 -> onTextEditStarted(start, count, after, s)
            else -> onTextEditStarted(start, count, after, s)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> onTextEditChanged(start, before, count, s)
            1 -> onTextEditChanged(start, before, count, s)
            else -> onTextEditChanged(start, before, count, s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> onEditableFinished(s)
            1 -> onEditableFinished(s)
            else -> onEditableFinished(s)
        }
    }

    /**
     * Has no body, so beforeTextChanged has no effect in any mode.
     */
    private fun onTextEditStarted(start: Int, count: Int, after: Int, s: CharSequence?) {
    }

    private fun onTextEditChanged(start: Int, count: Int, before: Int, s: CharSequence?) {
        when (mode) {
            0 -> {
                // The text is stored trimmed, so "  Main St " becomes "Main St". Validation then
                // runs again so the form state follows each keystroke.
                fragment.poiInfo.poiAddress = s.toString().trim()
                fragment.isInputValid()
            }
            1 -> {
                fragment.poiInfo.poiName = s.toString().trim()
                fragment.isInputValid()
            }
            else -> {
                // The remark is stored without running validation, so its content never changes
                // whether the form counts as valid.
                fragment.poiInfo.poiRemark = s.toString().trim()
            }
        }
    }

    private fun onTextEditEnded(start: Int, count: Int, before: Int, s: CharSequence) {
    }

    private fun onEditableUpdated(s: Editable) {
    }

    private fun onEditableChecked(s: Editable) {
    }

    private fun onEditableFinished(s: Editable?) {
    }
}
