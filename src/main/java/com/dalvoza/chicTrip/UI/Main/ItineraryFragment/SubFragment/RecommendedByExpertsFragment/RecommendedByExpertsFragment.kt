/*
 * Shows expert-recommended itineraries inside a parent ItineraryFragment by stacking two header
 * adapters, an exclusive-itinerary adapter and a popularity adapter in one ConcatAdapter on a
 * RecyclerView. On view creation it resets paging state in the view model and requests the
 * exclusive itineraries. Results come back through onApiStatus, which on that request's success
 * chains the popularity-ranking request and hands each content adapter to its drawing method. The
 * parent view model's scroll-progress and refresh events are observed for as long as the view
 * exists.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter.ExclusiveItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsHeaderItemAdapter.RecommendedByExpertsHeaderItemAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.databinding.ItinerarySubRecommendedByExpertsFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendedByExpertsFragment : BaseFragment(), ApiStatusListener {
    /**
     * Scoped to this fragment, so paging state and the API listener do not outlive it.
     */
    val viewModel: RecommendedByExpertsFragmentViewModel by viewModels()
    /**
     * Lazy so the parent is read only after onCreate has assigned mParentFragment; if that never
     * happened, first access throws because the lateinit property is unset.
     */
    val mParentViewModel: ItineraryFragmentViewModel by lazy { mParentFragment.viewModel }
    /**
     * Lazy because initConcatAdapter calls requireContext(), which needs an attached fragment;
     * onCreateView is the first place that touches it.
     */
    val mConcatAdapter: ConcatAdapter by lazy { initConcatAdapter() }
    lateinit var mBinding: ItinerarySubRecommendedByExpertsFragmentBinding
    /**
     * Assigned only in onCreate, and only when the parent fragment really is an ItineraryFragment.
     */
    lateinit var mParentFragment: ItineraryFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed cast is caught and printed, which leaves mParentFragment unassigned. Later
        // reads of it or of mParentViewModel then throw.
        if (parentFragment != null) {
            try {
                mParentFragment = parentFragment as ItineraryFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItinerarySubRecommendedByExpertsFragmentBinding.inflate(inflater, container, false)

        // A clickable root consumes touches, so taps on empty space do not reach views lying
        // behind this fragment.
        mBinding.root.isClickable = true
        // Posted so the runnable runs only after the view has been attached and laid out.
        mBinding.root.post(RecommendedByExpertsRunnable(this, 1))

        // RecyclerView.
        mBinding.recyclerView.layoutManager = BaseStaggeredGridLayoutManager(2, 1)
        mBinding.recyclerView.adapter = mConcatAdapter
        // The scroll listener drives loading of further popularity pages. It relies on hasNextPage
        // and currentPage in the view model.
        mBinding.recyclerView.addOnScrollListener(PopularityScrollListener(this@RecommendedByExpertsFragment))
        // ViewModel's Setting.
        mParentViewModel.run {
            // Bound to viewLifecycleOwner, so these observers are dropped when the view is
            // destroyed and are not stacked when the view is created again.
            scrollProgress.observe(viewLifecycleOwner, ObserverFunctionWrapper(ScrollPaddingObserver(this@RecommendedByExpertsFragment)))
            nineGridRefreshEvent.observe(viewLifecycleOwner, ObserverFunctionWrapper(ReloadObserver(this@RecommendedByExpertsFragment)))
        }
        // ViewModel's Setting.
        viewModel.initializationRealm()
        viewModel.setApiStatusListener(this@RecommendedByExpertsFragment)
        // Args initialize.
        viewModel.run {
            // Resets paging, so the popularity request chained from the exclusive result asks for
            // page 1 through the pre-increment in onApiStatus.
            currentPage = 0
            hasNextPage = true
            // Only the exclusive request starts here. The popularity list is requested once this
            // one succeeds.
            ApiService().httpResponseData(AppClientManager.create(ApiRepositories::class.java).getExpertTourExclusiveAPI(), RecommendedByExpertsApiListener(this, 0))
        }
        return mBinding.root
    }

    /**
     * Every status, whether success or failure, first closes the wait dialog and stops the
     * parent's swipe-refresh spinner. It then branches on the apiType string.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // 結束狀態顯示.
        dismissWaitDialog()
        // Requires mParentFragment to have been assigned in onCreate.
        mParentFragment.mBinding.swipeRefreshLayout.isRefreshing = false
        // 解析 API 解析結果.
        if (apiMessageModel.isSuccess) {
            // Unrecognised API types fall through and change nothing.
            when (apiMessageModel.apiType) {
                "GET_EXPERT_TOUR_EXCLUSIVE" -> {
                    // ExclusiveItinerariesItemAdapter 更新.
                    // 請求下一個區段的資料.
                    viewModel.run {
                        // Exclusive itineraries load first; only their success triggers the
                        // popularity request. The pre-increment sends page 1 after a reset to 0.
                        // The scroll listener asks for no further page until this one's answer.
                        hasNextPage = false
                        ApiService().httpResponseData(
                            AppClientManager
                                .create(ApiRepositories::class.java)
                                .getPopularityRankingAPI(++currentPage),
                            RecommendedByExpertsApiListener(this, 1)
                        )
                    }
                    // 取得 ExclusiveItinerariesItemAdapter.
                    val exclusiveItinerariesItemAdapter = mConcatAdapter.adapters.firstOrNull { it is ExclusiveItinerariesItemAdapter }
                    // 更新 ExclusiveItinerariesItemAdapter 資料.
                    exclusiveItinerariesItemAdapter?.let { adapter -> lifecycleScope.launch(Dispatchers.Main) { onDrawExclusiveItinerariesData(adapter) } }
                }
                "GET_POPULARITY_RANKING" -> {
                    // 取得 PopularityItinerariesItemAdapter.
                    val popularityItinerariesItemAdapter = mConcatAdapter.adapters.firstOrNull { it is PopularityItinerariesItemAdapter }
                    // 更新 PopularityItinerariesItemAdapter 資料.
                    popularityItinerariesItemAdapter?.let { adapter -> lifecycleScope.launch(Dispatchers.Main) { onDrawPopularityItinerariesData(adapter) } }
                    // 添加廣告項目.
                    lifecycleScope.launch { setAdItemAdapter() }
                }
                else -> { /* do nothing. */ }
            }
        } else {
            // Error message.
            when (apiMessageModel.apiType) {
                "GET_POPULARITY_RANKING" -> {
                    // 設定 API 資訊.
                    viewModel.run {
                        // A failed popularity load resets paging to its starting state, so the
                        // next attempt again requests page 1. A failed exclusive load has no
                        // branch, so the popularity request is never sent.
                        currentPage = 0
                        hasNextPage = true
                    }
                    // Runs in lifecycleScope, so it is cancelled with the fragment.
                    lifecycleScope.launch { refreshPopularityItinerariesItemAdapter() }
                }

            }
        }
    }

    /**
     * 取得子項目創建 Adapter ConcatAdapter.
     *
     * @return ConcatAdapter 子項目創建 Adapter.
     */
    private fun initConcatAdapter(): ConcatAdapter {
        // Construction order fixes the on-screen order: exciting-itineraries header, exclusive
        // items, weekly-ranking header, then popularity items.
        return ConcatAdapter(
            RecommendedByExpertsHeaderItemAdapter(requireContext(), R.string.exciting_itineraries, R.drawable.exciting, 0),
            ExclusiveItinerariesItemAdapter(requireContext(), ExclusiveItineraryClickReference(this@RecommendedByExpertsFragment), ExclusiveItineraryVisibilityReference(this@RecommendedByExpertsFragment), null),
            RecommendedByExpertsHeaderItemAdapter(requireContext(), R.string.weekly_popularity_rankings, R.drawable.vote, resources.getDimensionPixelSize(R.dimen.size_45dp)),
            PopularityItinerariesItemAdapter(requireContext(), null, PopularityItineraryClickReference(this@RecommendedByExpertsFragment)),
        )
    }
}
