/*
 * Shows the overview tab of an expert itinerary inside a parent ExpertItineraryDetailFragment,
 * sharing that parent's view model. Four flows from the shared view model (overview, visible,
 * banner and page index) each pass through a check object and then an action object, and both are
 * built with this fragment. Clicks, scrolls and pull-to-refresh from the child views are likewise
 * handed to action objects that receive this fragment. onCreate needs the parent fragment first,
 * because it reports the view through the parent's mGABuilder. onDestroyView releases the video
 * player.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.AlleRenListener
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

import app.scroll.ScrollChangeHandler

class ExpertItineraryOverviewFragment : BaseFragment() {
    private val TAG = "ExpertItineraryOverviewFragment"

    /**
     * Holds the latest inflated binding. It is reassigned on every onCreateView, so it is only
     * usable between onCreateView and onDestroyView.
     */
    lateinit var mBinding: ExpertItineraryOverviewFragmentBinding
    lateinit var mParentFragment: ExpertItineraryDetailFragment
    /**
     * The owner is the parent fragment, not this one. This fragment therefore reads the same view
     * model instance that the parent holds, and that instance outlives this fragment's view.
     */
    val mViewModel by viewModels<ExpertItineraryDetailFragmentViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent must be an ExpertItineraryDetailFragment. If there is no parent, or the cast
        // fails and is only logged, mParentFragment stays uninitialized and the read on the next
        // statement throws.
        when {
            (parentFragment != null) -> {
                // 取父容器 --> ExpertItineraryDetailFragment
                try {
                    mParentFragment = parentFragment as ExpertItineraryDetailFragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mParentFragment.mGABuilder.onItineraryView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ExpertItineraryOverviewFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touches that land on empty areas, so they do not fall through
        // to views underneath this page.
        mBinding.root.isClickable = true
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the player tied to the view that is being destroyed. A recreated view inflates
        // a new binding with its own player.
        mBinding.youtubePlayerView.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the fragment is at least STARTED and added.
        mViewModel.overviewFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(FragmentAddedCheck(this)).onEach(ObserverLaunchAction(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        // The pipelines are launched in the view lifecycle scope, so they are cancelled in
        // onDestroyView and started again for each new view.
        mViewModel.visibleFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(BoolFragmentAddedCheck(this)).onEach(RefreshingAction(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.bannerFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(ProductListAvailableCheck(this)).onEach(ProductListAction(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        // the pager settling on a page pauses the video
        mViewModel.pageIndexFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(IntFragmentAddedCheck(this)).onEach(PauseOnScrollAction(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        mBinding.scrollView.isSmoothScrollingEnabled = true
        mBinding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 1))
        mBinding.infoView.onContentClick = InfoIntroductionAction(this)
        mBinding.infoView.onSecondaryClick = InfoSuggestionAction(this)
        mBinding.articleView.onArticleClick = ArticleAreaClickAction(this)
        mBinding.passingAreaView.onAreaClick = PassingAreaClickAction(this)
        // The view lifecycle is passed, not the fragment's own lifecycle, so these child views
        // follow the view's shorter lifespan. The same applies to forumView below.
        mBinding.highlightsView.setLifecycle(viewLifecycleOwner.lifecycle)
        mBinding.highlightsView.onPoiClick = HighlightPoiClickAction(this)
        mBinding.highlightsView.onPoiAction = HighlightPoiCollectAction(this)
        mBinding.relatedRecommendView.onItemClickListener = RelatedProductClickAction(this)
        mBinding.forumView.setLifecycle(viewLifecycleOwner.lifecycle)
        mBinding.forumView.onCommentClick = CommentMoreClickAction(this)
        mBinding.forumView.onCommentAction = ForumLikeClickAction(this)
        mBinding.forumView.onItemAction = ForumReplyClickAction(this)
        mBinding.forumView.onIdClick = ForumProfileClickAction(this)
        // Resolves the brand color through the context at runtime, so this requires the fragment
        // to be attached.
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().getColor(R.color.brand_primary))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(AlleRenListener(this, 1))
    }
}
