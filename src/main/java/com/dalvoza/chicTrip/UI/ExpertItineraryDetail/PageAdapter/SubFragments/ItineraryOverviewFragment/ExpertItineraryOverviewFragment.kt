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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

import app.scroll.ScrollChangeHandler

class ExpertItineraryOverviewFragment : BaseFragment() {
    private val TAG = "ExpertItineraryOverviewFragment"

    lateinit var mBinding: ExpertItineraryOverviewFragmentBinding
    lateinit var mParentFragment: ExpertItineraryDetailFragment
    /**
     * Scoped to the parent fragment, so this page and ExpertItineraryDetailFragment share one view
     * model instance and see the same flows.
     */
    val mViewModel by viewModels<ExpertItineraryDetailFragmentViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

        // This fragment must be hosted inside ExpertItineraryDetailFragment; with no parent, or a
        // parent of another type, mParentFragment is never set and this read throws.
        mParentFragment.mGABuilder.onItineraryView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ExpertItineraryOverviewFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touches, so taps on empty areas do not reach views underneath
        // this page.
        mBinding.root.isClickable = true
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onCreateView inflates a new player each time, so the old one is released whenever its
        // view is torn down.
        mBinding.youtubePlayerView.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the fragment is at least STARTED. An exception from initViewData
        // reaches catch and ends this collection for good.
        mViewModel.overviewFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach { previewData ->
            initViewData(previewData)
        }.flowOn(Dispatchers.Main).catch { e ->
            e.printStackTrace()
        }.launchIn(lifecycleScope)

        mViewModel.visibleFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach { isVisible ->
            onFragmentVisible(isVisible)
        }.flowOn(Dispatchers.Main).catch { e ->
            e.printStackTrace()
        }.launchIn(lifecycleScope)

        // mapLatest drops the lookup for an older pending id when a newer one arrives.
        mViewModel.pendingEmojiIdFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).mapLatest { pendingId ->
            mViewModel.emojiList.value.forEach {
                // Only the first emoji whose Id matches is committed. The result is false after a
                // commit, and true when nothing matched or an interaction is in progress.
                if (it.Id == pendingId && !mViewModel.isInteracting) {
                    onForumEmojiActionCommit(it, false)
                    return@mapLatest false
                }
            }

            true
        }.onEach { success ->
            onForumEmojiActionComplete(success)
        }.flowOn(Dispatchers.Main).catch { e ->
            e.printStackTrace()
        }.launchIn(lifecycleScope)

        mViewModel.bannerFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach { banner ->
            onBannerAdUpdate(banner)
        }.catch { e ->
            e.printStackTrace()
        }.launchIn(lifecycleScope)

        mBinding.scrollView.isSmoothScrollingEnabled = true
        mBinding.scrollView.setOnScrollChangeListener(ScrollChangeHandler(this, 1))
        mBinding.infoView.onContentClick = { data -> onInfoSettingContentClick(data) }
        mBinding.infoView.onSecondaryClick = { data -> onInfoSettingSecondaryClick(data) }
        mBinding.youtubePlayerView.onSectionClick = { onYoutubeSectionClick() }
        mBinding.articleView.onArticleClick = { data -> onOverallArticleClick(data) }
        mBinding.passingAreaView.onAreaClick = { data -> onOverallPassingAreaClick(data) }
        mBinding.highlightsView.setLifecycle(lifecycle)
        mBinding.highlightsView.onPoiClick = { data -> onOverallPoiClick(data) }
        mBinding.highlightsView.onPoiAction = { data, action -> onOverallPoiAction(data, action) }
        mBinding.relatedRecommendView.onItemClickListener = { data -> onOverallRelatedRecommendClick(data) }
        mBinding.forumView.setLifecycle(lifecycle)
        mBinding.forumView.onCommentClick = { onOverallCommentClick() }
        mBinding.forumView.onCommentAction = { data, action -> onOverallCommentAction(data, action) }
        mBinding.forumView.onItemAction = {
            emoji, entry -> onForumEmojiAction(emoji, entry) }
        mBinding.forumView.onIdClick = { id -> onOverallUserIdClick(id) }
        mBinding.bottomRefreshLayout.setColorSchemeColors(
            requireContext().getColor(R.color.brand_primary))
        mBinding.bottomRefreshLayout.isEnabled = true
        mBinding.bottomRefreshLayout.setOnRefreshListener(AlleRenListener(this, 1))
        // Posted so the handler runs after onViewCreated returns, once the view is attached.
        mBinding.root.post(ApiResponseHandler(this, 0))
    }
}
