/*
 * Builds one two-span list from a ConcatAdapter of section adapters, plus a search panel with its
 * own result list, and drives both from view-model streams. onViewCreated wires the views,
 * subscribes an Rx stream of API results, and collects each view-model flow only while the
 * fragment is at least STARTED. It then shows the wait dialog and, on the IO dispatcher, starts
 * the exclusive-itinerary request, the nine-grid location request and the ranking request, in that
 * order. onApiState takes an API result, clears the loading UI and, on success, chooses the
 * follow-up step by apiType. Search places are picked through togglePick, which flips isSelect
 * before a handler reacts.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaDialogFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter.ExclusiveItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter.PopularityItineraryTabsItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsHeaderItemAdapter.RecommendedByExpertsHeaderItemAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.ExploreInspirationFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Explore inspiration (行程靈感): exclusive expert itineraries, the weekly popularity ranking or the
 * experts' attraction lists (one tab each), an ad section, and a location search over the experts'
 * nine-grid regions. Opened from the home header and the exploreInspiration app link.
 */
class ExploreInspirationFragment : BaseDialogFragment() {

    /**
     * Log tag, written only by logT in this class.
     */
    val TAG = "ExploreInspirationFragment"

    /**
     * Scoped to this fragment by viewModels, so its streams and disposables belong to the fragment
     * rather than to any one view.
     */
    val viewModel by viewModels<ExploreInspirationFragmentViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExploreInspirationFragmentBinding

    val popularityItinerariesItemAdapter: PopularityItinerariesItemAdapter by lazy {
        // Built on first access, which calls requireContext, so that access must happen while the
        // fragment is attached. This instance is also the ranking-list section of concatAdapter. A
        // tap opens the itinerary detail by travelScheduleId, and profile taps go to
        // OtherMemberProfileClickHandler.
        PopularityItinerariesItemAdapter(requireContext(), OtherMemberProfileClickHandler(this)) { item, _ ->
            showExpertItineraryDetail(item.travelScheduleId)
        }
    }

    val attractionListAdapter: AttractionListAdapter by lazy {
        // Not one of concatAdapter's sections when concatAdapter is built. A tap opens the
        // playlist's detail by playlistId, and profile taps share the same handler as the ranking
        // list.
        AttractionListAdapter(requireContext(), { item, _ -> showCollectListDetail(item.playlistId) }, OtherMemberProfileClickHandler(this))
    }

    /** Read as `.value` by its callers: built on first use of the search view. */
    val searchLocationAdapter: Lazy<ExpertTourSearchLocationItemAdapter> = lazy {
        // The redraw lambda reads searchLocationAdapter.value itself. This is only safe because it
        // runs on a tap, after the lazy has finished building. A tap flips the place's pick, lets
        // InitSearchViewToggleHandler react, and then redraws only that row by its index in items.
        ExpertTourSearchLocationItemAdapter(requireContext(), togglePick(InitSearchViewToggleHandler(this)) {
            searchLocationAdapter.value.notifyItemChanged(searchLocationAdapter.value.items.indexOf(it))
        }, null) {}
    }

    /**
     * Sections in order: header, exclusive itineraries, header, ranking tabs, the selected tab's
     * list, footer. setAdItemAdapter inserts the ad section at index 2.
     */
    val concatAdapter: ConcatAdapter by lazy {
        // Each section keeps its own item positions, and the RecyclerView sees them end to end.
        // The two headers differ in their last argument: 0 for the first, and the size_45dp
        // dimension in pixels for the second. Built on first access in onViewCreated, when context
        // and resources are available.
        ConcatAdapter(
            RecommendedByExpertsHeaderItemAdapter(requireContext(), R.string.exciting_itineraries, R.drawable.exciting, 0),
            ExclusiveItinerariesItemAdapter(
                requireContext(),
                ExclusiveItineraryClickHandler(this),
                ExclusiveItineraryVisibilityHandler(this),
                OtherMemberProfileClickHandler(this)
            ),
            RecommendedByExpertsHeaderItemAdapter(requireContext(), R.string.weekly_popularity_rankings, R.drawable.vote, resources.getDimensionPixelSize(R.dimen.size_45dp)),
            PopularityItineraryTabsItemAdapter(requireContext(), PopularityTabSelectHandler(this)),
            popularityItinerariesItemAdapter,
            GeneralFooterAdapter(requireContext())
        )
    }

    /**
     * Debug aid that logs whether the fragment is currently added to an activity.
     */
    fun logT() {
        Log.d(TAG, "isAdded = $isAdded")
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Every result, success or failure, ends the wait dialog shown in onViewCreated and stops
        // the pull-to-refresh spinner.
        dismissWaitDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        // Failed calls stop here, so no follow-up step runs for them.
        if (!apiMessageModel.isSuccess) return
        // setAdItemAdapter is launched in lifecycleScope because it suspends. Ranking answers and
        // attraction-list answers both update the footer. A highlight answer opens the area
        // screen. Any other apiType does nothing.
        when (apiMessageModel.apiType) {
            "GET_EXPERT_TOUR_EXCLUSIVE" -> lifecycleScope.launch { setAdItemAdapter() }
            "GET_POPULARITY_RANKING", "POST_PLAYLIST_EXPERT_ATTRACTION_LIST" -> setFooterLoadingState()
            "POST_EXPERT_TOUR_HIGHLIGHT" -> showExploreArea()
        }
    }

    /** The picked-places bar rises above the keyboard. */
    override fun onKeyboardVisibilityState(isVisibility: Boolean, keyboardHeight: Int) {
        // isVisibility is not read; only the keyboard height is passed to the runnable. Posting
        // applies the margin from the root's message queue rather than inside this callback.
        binding.root.post(BottomMarginRunnable(this, keyboardHeight, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ExploreInspirationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any flow is collected or request is started below.
        viewModel.initializationRealm()

        // A clickable root consumes taps on empty space, so they are not passed to views beneath
        // this dialog.
        binding.root.isClickable = true
        // Both runnables run from the root's queue after this method returns, in the order they
        // were posted.
        binding.root.post(ExploreInspirationRunnable(this, 1))
        binding.root.post(ExploreInspirationRunnable(this, 2))
        // The ad composition is dropped when the view detaches from its window; onDestroyView also
        // disposes it explicitly.
        binding.adComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        binding.recyclerView.layoutManager = BaseStaggeredGridLayoutManager(2, 1)
        // concatAdapter is first built here.
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addOnScrollListener(ExploreInspirationScrollListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(ExploreSwipeRefreshListener(this))
        // The close button and the left button get separate handlers.
        binding.myAppBarView.setOnClickCloseListener(InitToolsBarCloseHandler(this)).setOnClickLeftListener(InitToolsBarDismissHandler(this))
        // The Material SearchView opens from the search bar and collapses back into it.
        binding.searchView.setupWithSearchBar(binding.searchBar)
        binding.searchView.addTransitionListener(SearchTransitionListener(this))
        binding.searchView.editText.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.searchView.editText.addTextChangedListener(SearchTextWatcher(this))
        binding.searchResultRecyclerView.layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The first .value call here builds the search result adapter.
        binding.searchResultRecyclerView.adapter = searchLocationAdapter.value
        binding.searchResultRecyclerView.addOnScrollListener(SearchLocationScrollListener(this))
        binding.searchView.editText.setOnFocusChangeListener { _, hasFocus -> InitSearchViewFocusHandler(this)(hasFocus) }
        // Both location item views use togglePick without a redraw lambda, so their handlers alone
        // update the views.
        binding.searchViewResultLocationItemView.clickListener = togglePick(InitSearchViewToggleSearchResultHandler(this))
        binding.searchViewRecentSearchLocationItemView.clickListener = togglePick(InitSearchViewToggleHandler(this))
        // The bar's remove button hands the place to be unpicked to
        // InitSearchViewLocationDeselectHandler.
        binding.expertTourSelectedOperateView.removeCallback = InitSearchViewLocationDeselectHandler(this)
        // the explore button hands on the first picked place; the search is made for all of them
        binding.expertTourSelectedOperateView.addCallback = { InitSearchViewLocationsHandler(this)(viewModel.selectedLocations.toList()) }
        // the ranking tabs that stay on top while the list scrolls switch the list as the list's own tabs do
        binding.popularityItineraryTabsView.tabCallback = PopularityTabSelectHandler(this)

        // Work is subscribed on io and delivered on the main thread. takeWhile completes the
        // stream permanently the first time its predicate returns false. The first consumer gets
        // the items and the second gets errors. The disposable is kept in viewModel.disposables
        // rather than tied to the view.
        viewModel._ApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(InspirationMessageFilter.instance)
            .takeWhile(ExploreInspirationApiListener(this, 0))
            .subscribe(ApiStateConsumer(this, 0), ApiStateConsumer(this, 1))
            .also { viewModel.disposables.add(it) }

        // Each flow is collected only between STARTED and STOPPED and starts again on the next
        // start. Each flow's filter decides whether its onEach step runs.
        viewModel.seasonTheme.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver18(it) }.onEach { initObserver19(it) }.launchIn(lifecycleScope)
        viewModel.filterList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver26(it) }.onEach { initObserver27(it) }.launchIn(lifecycleScope)
        viewModel.selectedIndex.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver28(it) }.onEach { initObserver29Sub() }.launchIn(lifecycleScope)
        viewModel.lastLocationList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver22(it) }.onEach { initObserver23(it) }.launchIn(lifecycleScope)
        // recommendList and overviewList are narrowed to ExpertTourLocationObject entries before
        // the checks run.
        viewModel.recommendList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).map { it.filterIsInstance<ExpertTourLocationObject>() }
            .filter { initObserver24(it) }.onEach { initObserver25(it) }.launchIn(lifecycleScope)
        viewModel.overviewList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).map { it.filterIsInstance<ExpertTourLocationObject>() }
            .filter { InitObserver38(this)(it) }.onEach { InitObserver39(this)(it) }.launchIn(lifecycleScope)
        // Search results and collect results are copied into mutable lists before the added-check
        // and the show step.
        viewModel.searchResults.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).map { it.toMutableList() }
            .filter { isItineraryListAdded(it) }.onEach { showItineraryList(it) }.launchIn(lifecycleScope)
        viewModel.collectResults.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).map { it.toMutableList() }
            .filter { isAttractionListAdded(it) }.onEach { showAttractionList(it) }.launchIn(lifecycleScope)
        viewModel.loading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver20(it) }.onEach { initObserver21(it) }.launchIn(lifecycleScope)
        viewModel.scrollDistance.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { InitObserver40(this)(it) }.onEach { InitObserver41(this)(it) }.launchIn(lifecycleScope)
        viewModel.isFirstLoad.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { InitObserver36(this)(it) }.onEach { InitObserver37(this)(it) }.launchIn(lifecycleScope)
        viewModel.canLoadMore.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { InitObserver36(this)(it) }.onEach { InitObserver37(this)(it) }.launchIn(lifecycleScope)
        (requireActivity() as? BaseActivity)?.mDispatchTouchEventActionFlow
            ?.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            ?.filter { InitObserver42(this)(it) }?.onEach { InitObserver43(this)(it) }?.launchIn(lifecycleScope)
        // Login events are observed against the view's lifecycle owner, not the fragment's.
        lifecycleScope.launch { observeLoginFlowEvent(viewLifecycleOwner, Lifecycle.State.STARTED) }

        // Exclusive itineraries and the nine-grid regions first; the ranking pages follow.
        showWaitDialog()
        // Started in this order on the IO dispatcher, under the fragment's lifecycleScope. The two
        // listeners get the view model together with 0 or 2.
        lifecycleScope.launch(Dispatchers.IO) {
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).getExpertTourExclusiveAPI(),
                ExploreInspirationApiListener(viewModel, 0)
            )
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java).getExpertTourNineGridLocationAPI(),
                ExploreInspirationApiListener(viewModel, 2)
            )
            triggerPopularityRankingApi()
        }
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, while the view still exists.
        binding.adComposeView.disposeComposition()
        super.onDestroyView()
    }

    /**
     * The id is passed under mItineraryId; both detail screens here are shown with 4100.
     */
    private fun showExpertItineraryDetail(itineraryId: String) {
        (requireActivity() as BaseActivity).showDialogFragment(
            ExpertItineraryDetailFragment().apply { arguments = bundleOf("mItineraryId" to itineraryId) },
            4100
        )
    }

    /** A tap toggles the place's pick; [handler] then puts it in or out of the bar and redraws it, [redraw] where the handler does not. */
    private fun togglePick(handler: (ExpertTourLocationObject) -> Unit, redraw: (ExpertTourLocationObject) -> Unit = {}): (ExpertTourLocationObject) -> Unit = {
        it.isSelect = !it.isSelect
        handler(it)
        redraw(it)
    }

    /** The picked places' area with the experts' tours there (the highlight answer). */
    private fun showExploreArea() {
        // ArrayList copies give the area screen its own lists, not the view model's live ones.
        val arguments = bundleOf("mExploreTourLocations" to ArrayList(viewModel.pendingLocations), "mFeaturedItineraryObjects" to ArrayList(viewModel.themeList))
        (requireActivity() as BaseActivity).showDialogFragment(ExploreAreaDialogFragment().apply { this.arguments = arguments })
    }

    private fun showCollectListDetail(collectListId: String) {
        (requireActivity() as BaseActivity).showDialogFragment(
            ExpertCollectListDetailFragment().apply {
                arguments = bundleOf("mCollectListId" to collectListId)
                // Inside apply, this is the detail fragment, so the outer fragment is named with
                // this@ExploreInspirationFragment. A non-null dismiss result goes to the handler
                // together with the list id.
                onDismissCallback = { it?.let(ExpertCollectListDetailOverviewHandler(this@ExploreInspirationFragment, collectListId)) }
            },
            4100
        )
    }

}
