/*
 * Keeps the fragment's current ViewPager2 page and reacts each time scrolling settles.
 * onPageSelected stores the position, and the idle handler reads it later. For any page other than
 * the first, the idle handler restarts the app bar animation, sets visibleFlow to false and
 * replaces the app bar's drag callback. In every idle case it then passes the page index to
 * pageIndexFlow.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.R
import app.ui.expert.ExpertAnimationRunnable
import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItineraryPageChangeCallback(
    private val fragment: ExpertItineraryDetailFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The idle callback gets no position, so it reads the page stored here.
        fragment.currentPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // Runs in the fragment's lifecycle scope, so the delay and emission are cancelled
                // if the fragment is destroyed.
                fragment.lifecycleScope.launch {
                    if (fragment.currentPage != 0) {
                        // Stops any running animation before the new one is posted.
                        fragment.animator?.cancel()
                        val durationMilliseconds = fragment
                            .requireContext()
                            .resources.getInteger(R.integer.app_bar_layout_animation_duration)
                            .toLong()
                        fragment.mBinding.appBar.post(
                            ExpertAnimationRunnable(
                                fragment,
                                durationMilliseconds,
                                2
                            )
                        )
                        fragment.viewModel.visibleFlow.value = false
                        (fragment.mBinding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)
                            ?.apply {
                                // Assumes the behavior is an AppBarLayout.Behavior, and the cast
                                // throws otherwise.
                                val behavior = behavior
                                (behavior as AppBarLayout.Behavior).setDragCallback(ItineraryAppBarBehavior())
                            }
                        // After the setup for a page other than the first, the page index is
                        // emitted 500 ms later; on page 0 it is emitted at once.
                        withContext(Dispatchers.IO) { delay(500) }
                    }
                    AdPopupWindowUtils.emitInteger(
                        fragment.currentPage,
                        fragment.viewModel.pageIndexFlow,
                        null
                    )
                }
            }
        }
    }
}
