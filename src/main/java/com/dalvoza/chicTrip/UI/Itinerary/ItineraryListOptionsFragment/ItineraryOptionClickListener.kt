package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import android.view.View

/**
 * Only type 0 is special. Every other value opens the setting dialog, which first checks login.
 */
class ItineraryOptionClickListener(val fragment: ItineraryListOptionsFragment, val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        // 0: close button of the toolbar, otherwise: create a new itinerary
        when(type){
            0 -> fragment.dismissDialogFragment()
            else -> fragment.showItinerarySettingDialog()
        }
    }

}
