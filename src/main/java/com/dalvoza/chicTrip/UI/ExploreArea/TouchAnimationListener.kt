/*
 * Copies each animation frame's Float value into the view model: index 0 drives zoomRatioFlow and
 * any other index drives scrollRatioFlow.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.animation.ValueAnimator

class TouchAnimationListener(private val fragment: ExploreAreaDialogFragment, private val actionIndex: Int) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    when (actionIndex) {
      0 -> {
        // This cast throws if the animator does not produce Float values.
        fragment.viewModel.zoomRatioFlow.value = valueAnimator.animatedValue as Float
      }
      else -> {
        fragment.viewModel.scrollRatioFlow.value = valueAnimator.animatedValue as Float
      }
    }
  }
}
