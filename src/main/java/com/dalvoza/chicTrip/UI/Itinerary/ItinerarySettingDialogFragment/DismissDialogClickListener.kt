/*
 * Click listener that dismisses the owning ItinerarySettingDialogFragment by calling its
 * dismissDialogFragment on every click.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.view.View

class DismissDialogClickListener(private val fragment: ItinerarySettingDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.dismissDialogFragment()
    }
}
