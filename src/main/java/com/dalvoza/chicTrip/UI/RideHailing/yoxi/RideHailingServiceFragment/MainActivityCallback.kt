/*
 * Runnable acting on the fragment's info card. Type 0 sets all four margins to zero, and any other
 * type records the card's current y in the viewModel.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import androidx.constraintlayout.widget.ConstraintLayout

class MainActivityCallback(private val fragment: RideHailingServiceFragment, private val runnableType: Int) : Runnable {
    override fun run() {
        when (runnableType) {
            // 重設資訊卡片的 margin
            0 -> {
                // The cast requires the card's parent to be a ConstraintLayout. Assigning
                // layoutParams back is what applies the changed margins to the view.
                val marginLayoutParams = fragment.binding.infoMaterialCardView.layoutParams as ConstraintLayout.LayoutParams
                marginLayoutParams.setMargins(0, 0, 0, 0)
                fragment.binding.infoMaterialCardView.layoutParams = marginLayoutParams
            }
            // 記錄資訊卡片目前的 Y 位置
            else -> fragment.viewModel.infoMaterialCardViewY = fragment.binding.infoMaterialCardView.y
        }
    }
}
