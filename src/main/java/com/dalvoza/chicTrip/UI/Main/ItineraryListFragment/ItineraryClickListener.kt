/*
 * Forwards any click on its view to the fragment's openCreateItinerary, ignoring which view was
 * clicked.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import android.view.View

//創建行程
class ItineraryClickListener(
    private val fragment: ItineraryListFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openCreateItinerary()
    }
}
