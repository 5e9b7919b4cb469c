package app.ui.expert

import android.view.View
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

/**
 * One Runnable class serves several posted tasks: kind picks the branch, target is cast to that branch's
 * target type and duration is its single long argument. A kind that does not match the type of target throws
 * ClassCastException when run. The media3 and material tasks that R8 merged into this class stay
 * with their libraries.
 */
class ExpertAnimationRunnable(
    @JvmField val target: Any,
    @JvmField val duration: Long,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as ExpertItineraryDetailFragment
                fragment.animator =
                    UIFunctionHelper.collapseAppBarLayoutWithAnimator(fragment.mBinding.appBar, duration, null)
            }

            3 -> {
                val groupView = target as ExpertTourSelectedLocationOperateView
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
