/*
 * Hosts the itinerary overview as a child page of ExpertsItineraryDialogFragment and links its
 * MotionLayout to the parent's pager and swipe-refresh. The transition listener is attached only
 * while the fragment is resumed. While a transition runs, it blocks paging and pull-to-refresh and
 * slides the header image. When the transition ends, paging is restored, refresh is allowed again
 * only at the start state, and the motion layout is resized to the pager's height.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragment
import com.dalvoza.chicTrip.databinding.ItineraryOverviewFragmentBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import kotlinx.coroutines.launch

class ItineraryOverviewFragment : BaseFragment() {
    lateinit var mBinding: ItineraryOverviewFragmentBinding

    /**
     * Set in onCreate from parentFragment. onCreate, onCreateView and the transition listener all
     * read it, so this fragment must be created as a child of ExpertsItineraryDialogFragment.
     */
    lateinit var mParentFragment: ExpertsItineraryDialogFragment

    internal var youTubePlayerView: YouTubePlayer? = null
    internal val mYoutubePlayerListener by lazy { ItineraryOverviewYouTubePlayerListener(this) }
    internal var concatAdapter: ConcatAdapter? = null
    private val mMotionLayoutTransitionListener =
        object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }

            // Turns off pager swiping so a drag that drives the transition doesn't also change
            // pages.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                val expertsItineraryDialogFragment = mParentFragment
                expertsItineraryDialogFragment.mBinding.viewPager.isUserInputEnabled = false
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                val f = progress * 100.0
                // The header moves linearly from minus _50sdp at progress 0 to 0 at progress 1.
                // For example, if _50sdp is 100px, progress 0.5 gives f = 50 and y = 50 * 100 /
                // 100 - 100 = -50.
                val jumpPointDistance =
                    -requireContext().resources.getDimensionPixelSize(R.dimen._50sdp)

                val layout = mBinding.headerImage

                val expertsItineraryDialogFragment = mParentFragment
                val changeOffset = 0
                // Pull-to-refresh is stopped and blocked on every frame of the transition.
                expertsItineraryDialogFragment.mBinding.swipeRefreshLayout.apply {
                    isRefreshing = false
                    isEnabled = false
                }

                layout.y =
                    (f * (changeOffset - jumpPointDistance) / 100 + jumpPointDistance).toFloat()
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                val expertsItineraryDialogFragment = mParentFragment
                // Refresh is enabled only when the layout rests exactly at progress 0. At any
                // other end state a running refresh is also stopped.
                val isAtStart = motionLayout?.progress == 0f
                expertsItineraryDialogFragment.mBinding.swipeRefreshLayout.apply {
                    if (!isAtStart) {
                        isRefreshing = false
                    }
                    isEnabled = isAtStart
                }
                mParentFragment.mBinding.viewPager.isUserInputEnabled = true

                // Match the motion layout's height to the pager's height
                val transitionLayout = mBinding.motionLayout
                // The cast needs the motion layout's parent to give it FrameLayout.LayoutParams.
                transitionLayout.layoutParams =
                    (transitionLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        height = mParentFragment.mBinding.viewPager.height
                    }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                mParentFragment = parentFragment as ExpertsItineraryDialogFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reading mParentFragment here needs the cast above to have succeeded.
        mParentFragment.mGABuilder.onItineraryView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = ItineraryOverviewFragmentBinding.inflate(inflater, parent, false)
        mBinding.root.run {
            // A clickable root consumes touches, so they don't pass to views behind this page.
            isClickable = true
            // Queues the returned Runnable to run on the UI thread after the current pass, once
            // the root is in place.
            post(alertDateConfirmViewSwipeSet())
        }

        // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, not when its view is.
        lifecycleScope.launch { initSubscriptionFlowData(mParentFragment.viewModel.itinerary) }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause, so the listener never drives the parent while this page
        // is not resumed.
        mBinding.motionLayout.addTransitionListener(mMotionLayoutTransitionListener)
    }

    override fun onPause() {
        super.onPause()
        mBinding.motionLayout.removeTransitionListener(mMotionLayoutTransitionListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        concatAdapter = null
        // Detaches the lazily created listener from the player, if one was set.
        youTubePlayerView?.removeListener(mYoutubePlayerListener)
    }
}
