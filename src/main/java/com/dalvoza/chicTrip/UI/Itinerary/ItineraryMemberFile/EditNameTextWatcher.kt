package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Watches the name field of the edit-name sheet: an empty name disables confirm, and the clear
 * (cancel) button shows only while there is text to clear.
 */
internal class EditNameTextWatcher(
    private val sheet: TravelScheduleMemberFileEditButtonSheet
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        sheet.binding.checkBtn.isEnabled = s?.isNotEmpty() ?: false
        sheet.binding.cancelBtn.visibility = if (sheet.binding.checkBtn.isEnabled) View.VISIBLE else View.INVISIBLE
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
