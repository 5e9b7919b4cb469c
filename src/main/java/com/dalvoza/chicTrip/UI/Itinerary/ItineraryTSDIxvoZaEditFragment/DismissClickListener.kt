/*
 * Click handler that forwards each click on its view to the fragment's dismissDialogFragment().
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import android.view.View

class DismissClickListener(
    private val fragment: ItineraryTSDIxvoZaEditFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismissDialogFragment()
    }
}
