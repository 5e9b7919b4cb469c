package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * Executes a deferred layout update inside [HomeFragment] based on the
 * provided [mode].
 *
 * Mode 0 continues the exclusive recommendation view setup. Any
 * other mode recalculates positions of the IP images from measured
 * sizes of the attached view.
 */
class HomeLayoutRunnable(
    private val fragment: HomeFragment,
    private val mode: Int
) : Runnable {
    /**
     * The widths read here are only meaningful after the views have been measured, so this must
     * run after layout.
     */
    override fun run() {
        when (mode) {
            0 -> {
                ExclusiveRecommendationScroller.scrollListToStart(fragment)
            }
            else -> {
                val viewHeight = fragment.mBinding.ipContainer.height
                val toTopXPosition = fragment.mBinding.ipAnchorView.getWidth()
                // Each image sits right of the anchor by the anchor width plus its own width: a
                // 100px image beside a 40px anchor gets x = 140.
                fragment.mBinding.ipImageView.x = fragment.mBinding.ipImageView.getWidth() + toTopXPosition.toFloat()
                fragment.mBinding.maruAImageView.x = fragment.mBinding.maruAImageView.getWidth() + toTopXPosition.toFloat()
            }
        }
    }
}
