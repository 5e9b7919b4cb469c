package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.view.animation.Animation

/**
 * Animation listener of the vertical TSD row. Code 1 is the fade-in of its expand section; the
 * section stays open when the fade ends (the row only opens it), so the end reports the row's item
 * as shown to its listener's detail callback.
 */
class TravelDetailVerticalAnimationListener(
    private val holder: TravelDetailVerticalTSDItemHolder,
    private val code: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        when (code) {
            1 -> holder.listener.onItemDetailClicked(holder.itemData)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
