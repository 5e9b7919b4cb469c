/*
 * Reads the keyboard tools bar's position on screen and turns it into a bottom margin for the
 * place panel. Each step waits in a posted callback until the views have been laid out.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.KeyboardToolsBar.KeyboardToolsBarView

// Sets the place panel's bottom margin so that it ends above the keyboard tools bar.
internal class KeyboardOffsetAction(
    private val fragment: SearchDestinationFragment,
    private val keyboardBarView: KeyboardToolsBarView,
    private val offsetPx: Int
) : () -> Unit {

    override fun invoke() {
        // The root height is read now, while the bar's position is read later inside post.
        val height = fragment.binding.rootLayout.height
        val location = intArrayOf(0, 0)
        keyboardBarView.contentView.post {
            keyboardBarView.contentView.getLocationOnScreen(location)
            val y = location[1]
            // For example, a root height of 2000, a bar top at y 1400 and offsetPx 50 give a
            // margin of 550.
            val bottom = height - y - offsetPx

            fragment.binding.mapSettingPlaceConstraintLayout.post {
                val params = fragment.binding.mapSettingPlaceConstraintLayout.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    bottom
                )
                // Assigning layoutParams again makes the view lay out with the new margin.
                fragment.binding.mapSettingPlaceConstraintLayout.layoutParams = params
            }
        }
    }
}
