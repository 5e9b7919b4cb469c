package com.google.android.exoplayer2.transformer

import android.view.View
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

/**
 * One Runnable class serves several posted tasks: a picks the branch, c_2 is cast to that branch's
 * target type and b is its single long argument. An a that does not match the type of c_2 throws
 * ClassCastException when run. The media3 and material tasks that R8 merged into this class stay
 * with their libraries.
 */
class z_2(
    @JvmField val c_2: Any,
    @JvmField val b: Long,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            2 -> {
                val fragment = c_2 as ExpertItineraryDetailFragment
                fragment.animator =
                    UIFunctionHelper.collapseAppBarLayoutWithAnimator(fragment.mBinding.appBar, b, null)
            }

            3 -> {
                val duration = b
                val groupView = c_2 as ExpertTourSelectedLocationOperateView
                val showFade = groupView.selectedLocations.isNotEmpty()
                val container = groupView.binding.root
                if (showFade) {
                    // Alpha is reset to 0 before the view becomes visible, so the fade starts from
                    // transparent instead of flashing at full opacity.
                    container.alpha = 0f
                    container.visibility = View.VISIBLE
                    container.animate().alpha(1f).setDuration(duration).start()
                } else {
                    // With no selected locations the container fades out, and the end action runs
                    // only after the animation finishes.
                    container.animate().alpha(0f).setDuration(duration)
                        .withEndAction(ItineraryOverviewRunnable(groupView, 6)).start()
                }
            }
        }
    }
}
