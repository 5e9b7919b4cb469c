/*
 * Sets the info card's bottom margin from the keyboard tools bar's position. The container height
 * is read when the function is invoked, while the bar's screen position is read inside a post on
 * the bar's content view, after pending layout.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.KeyboardToolsBar.KeyboardToolsBarView

internal class InfoCardMarginRunnable(
    private val fragment: RideHailingServiceFragment,
    private val keyboardBarView: KeyboardToolsBarView,
    private val extraPx: Int
) : Function0<Unit> {

    override fun invoke() {
        val containerHeight: Int = fragment.binding.mainConstraintLayout.height
        keyboardBarView.contentView.post {
            val location = intArrayOf(0, 0)
            keyboardBarView.contentView.getLocationOnScreen(location)
            val keyboardTop: Int = location[1]
            // For example, a 2000 px container, a bar top at 1400 px and an extraPx of 40 give a
            // 560 px bottom margin.
            val bottomMargin: Int = containerHeight - keyboardTop - extraPx

            val infoCard = fragment.binding.infoMaterialCardView
            val params = infoCard.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, bottomMargin)
            // Reassigning layoutParams makes the view apply the new margin.
            infoCard.layoutParams = params
        }
    }
}
