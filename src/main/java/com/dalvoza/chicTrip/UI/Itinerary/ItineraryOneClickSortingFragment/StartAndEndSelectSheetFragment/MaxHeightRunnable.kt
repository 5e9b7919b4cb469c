/*
 * Handles both steps of removing the hint. Mode 0 hides the message view through TextMessageHider,
 * which then posts mode 1. Mode 1 caps the page view's height at the screen space left.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class MaxHeightRunnable(
    val fragment: StartAndEndSelectSheetFragment,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> TextMessageHider.hideTextMessageView(fragment)
            else -> {
                // 自動填滿 viewPage 剩下的最大高度
                val textMessageViewHeight =
                    if (fragment.binding.uhoiTextMessageView.visibility == View.VISIBLE)
                        fragment.binding.uhoiTextMessageView.height
                    else 0
                // For example, a title bottom of 300, a hidden message view (0), a bottom bar of
                // 150 and a 2000 screen give a cap of 2000 - 450 = 1550 pixels.
                val maxHeight =
                    fragment.binding.titleLayout.bottom +
                        textMessageViewHeight +
                        fragment.binding.bottomBar.height

                val screenHeight =
                    fragment.requireContext().resources.displayMetrics.heightPixels
                val maxHeightPixels = screenHeight - maxHeight
                val layoutParams =
                    fragment.binding.startAndEndPageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintMaxHeight = maxHeightPixels
                // Reassigning layoutParams requests a new layout, so the new cap takes effect.
                fragment.binding.startAndEndPageView.layoutParams = layoutParams
            }
        }
    }
}
