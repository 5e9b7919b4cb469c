/*
 * Fills the destination info panel from the fragment's current address by building an area title
 * and an address line, then shows both and selects the confirm button. The strings are built on
 * the default dispatcher, and the binding is updated after withContext resumes in the caller's
 * context, so callers must run this on the main thread.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CustomDestinationFragment.setDockedState() {
    var addressLine = ""

    // With no address or no address lines, addressLine stays empty.
    if (address != null && address!!.maxAddressLineIndex >= 0) {
        addressLine = address!!.getAddressLine(0)
    }

    val adminArea = address?.adminArea ?: ""
    val subAdminArea = address?.subAdminArea ?: ""
    val locality = address?.locality ?: ""

    var title1 = ""
    var title2 = ""

    withContext(Dispatchers.Default) {
        title1 += adminArea

        if (subAdminArea.isNotEmpty()) {
            title1 += "・$subAdminArea"
        }

        if (locality.isNotEmpty()) {
            title1 += "・$locality"
        }

        // Example: for the line "100 Taipei City X Rd", adminArea "Taipei City" is found at index
        // 4, so "100 " is dropped. An empty adminArea is found at index 0, so the whole line is
        // kept.
        val location = addressLine.indexOf(adminArea)
        title2 = if (location == -1) {
            addressLine
        } else {
            addressLine.substring(location)
        }
    }

    binding.apply {
        areaIndicator.visibility = View.VISIBLE
        areaTextView.visibility = View.VISIBLE
        areaTextView.text = title1
        addressTextView.text = title2
        addressTextView.gravity = Gravity.CENTER_VERTICAL
        confirmButton.isSelected = true

        val infoLayoutParams = infoConstraintLayout.layoutParams as FrameLayout.LayoutParams
        infoLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        infoConstraintLayout.layoutParams = infoLayoutParams
    }
}
