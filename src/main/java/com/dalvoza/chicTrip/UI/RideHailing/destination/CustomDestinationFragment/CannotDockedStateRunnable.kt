/*
 * Resets the destination info panel to its empty state: it hides and clears the area row, shows a
 * centered hint in place of an address, deselects the confirm button and gives the panel a fixed
 * height.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.dalvoza.chicTrip.R

class CannotDockedStateRunnable(
    private val fragment: CustomDestinationFragment
) : Runnable {

    override fun run() {
        fragment.apply {
            binding.apply {
                areaIndicator.visibility = View.GONE
                areaTextView.visibility = View.GONE
                areaTextView.text = ""
                addressTextView.text = requireContext().getString(R.string.selectAddressHint)
                addressTextView.gravity = Gravity.CENTER
                confirmButton.isSelected = false

                // The cast requires the panel's parent to be a FrameLayout, and the params are
                // assigned back so the new height is applied.
                val infoLayoutParams = infoConstraintLayout.layoutParams as FrameLayout.LayoutParams
                infoLayoutParams.height = requireContext().resources.getDimensionPixelSize(R.dimen.margin_60dp)
                infoConstraintLayout.layoutParams = infoLayoutParams
            }
        }
    }
}
