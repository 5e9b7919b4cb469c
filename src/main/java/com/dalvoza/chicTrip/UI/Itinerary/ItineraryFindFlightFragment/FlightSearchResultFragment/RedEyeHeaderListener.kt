/*
 * Shows a red-eye hint bubble under the tapped icon. Any open bubble is hidden first. A new
 * RedEyeQuestionMessageView is then created in the lifecycle scope, stored on the fragment, placed
 * from the icon's screen location, added to the list container and faded in. Its onHidden hook
 * removes the bubble and clears the fragment's reference.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup.RedEyeQuestionMessageEndAction
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup.RedEyeQuestionMessageView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import kotlinx.coroutines.launch

/** Shows the red-eye hint bubble just below the tapped question icon. */
public class RedEyeHeaderListener(
  private val fragment: FlightSearchResultFragment
) : (android.view.View) -> Unit {
  public override fun invoke(icon: android.view.View) {
    fragment.redEyeView?.hide()
    fragment.lifecycleScope.launch {
      RedEyeQuestionMessageView(fragment.requireContext()).also { fragment.redEyeView = it }.apply {
        var values: IntArray = IntArray(2)
        icon.getLocationOnScreen(values)
        val y: Int = values[1]
        val x: Int = values[0]
        val offset: Int = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.size_14dp)
        // The icon's screen y, minus the status bar height, plus the icon height, puts the
        // bubble's top just below the icon.
        this.y = y.toFloat() - FunctionService.getStatusBarHeight(fragment.requireContext())+icon.height.toFloat()
        this.x = x.toFloat() - this.measuredWidth + this.marginEnd + icon.width / 2 + offset
        fragment.mBinding.listContainer.addView(this)
        val bubble = this
        // The reference is cleared only while it still points at this bubble, so a newer bubble
        // stays tracked.
        bubble.onHidden = {
          fragment.mBinding.listContainer.removeView(bubble)
          if (fragment.redEyeView === bubble) {
            fragment.redEyeView=null
          }
        }
        this.animate()
          ?.alpha(1f)
          ?.setDuration(this.hideDurationMillis)
          ?.setInterpolator(DecelerateInterpolator())
          ?.withEndAction(RedEyeQuestionMessageEndAction(this, 0))
          ?.start()
      }
    }
  }
}
