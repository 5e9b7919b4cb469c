/*
 * Sets all four margins of the fragment's map-setting constraint layout to zero;
 * SearchDestinationFocusListener posts it.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import androidx.constraintlayout.widget.ConstraintLayout

class SearchDestinationClearMarginRunnable(val fragment: SearchDestinationFragment) : Runnable {
    override fun run() {
        val linearLayout = fragment.binding.mapSettingPlaceConstraintLayout
        val layoutParams = linearLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        // Assigning the params back makes the view apply them and lay out again.
        linearLayout.layoutParams = layoutParams
    }
}
