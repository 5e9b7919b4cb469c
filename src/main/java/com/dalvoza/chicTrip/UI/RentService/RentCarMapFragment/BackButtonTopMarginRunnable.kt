/*
 * Sets the top margin of the location button to the status bar height and reassigns its layout
 * params so the change takes effect; the cast requires the button's parent to be a
 * ConstraintLayout.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class BackButtonTopMarginRunnable(
    private val fragment: RentCarMapFragment
) : Runnable {
    override fun run() {
        fragment.binding.fabLocation.layoutParams =
            (fragment.binding.fabLocation.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = FunctionService.getStatusBarHeight(fragment.requireContext())
            }
    }
}
