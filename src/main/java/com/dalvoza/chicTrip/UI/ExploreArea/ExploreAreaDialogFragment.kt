/*
 * Shows a dialog for exploring the tour locations passed in its arguments. It seeds the view model
 * with those locations and featured tours, builds the header, filter bars, search view and result
 * lists, and then redraws from the view model's flows. Inputs go one way: argument lists and the
 * user's searches go into ExploreAreaDialogFragmentViewModel, whose loads start on Dispatchers.IO.
 * Results come back as flows collected on the main thread while the fragment is STARTED, and API
 * outcomes come back through an Rx stream and onApiState. The season theme must be settled in
 * onCreate before onViewCreated hands it to the featured list.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import app.ui.DeferredUiAction
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultHeaderAdapter.SearchViewResultHeaderAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter.GeneralEmptyAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.ExplareAreaToolbarViewBinding
import com.dalvoza.chicTrip.databinding.ExploreAreaDialogFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Every listener and callback object wired below is constructed with this fragment, and the
 * binding, adapters and getters are public or internal so code outside this class can reach them.
 */
class ExploreAreaDialogFragment : BaseDialogFragment() {

    val logTag = "ExploreAreaDialogFragment"

    /**
     * Scoped to this fragment, so the view model outlives a destroyed and rebuilt view; that is
     * why onViewCreated clears its lists before refilling them.
     */
    val viewModel by viewModels<ExploreAreaDialogFragmentViewModel>()

    lateinit var mBinding: ExploreAreaDialogFragmentBinding

    /**
     * Created once with the fragment so that onDestroyView removes the same instance that
     * onViewCreated added.
     */
    private val appBarOffsetListener: AppBarOffsetListener = AppBarOffsetListener(this)

    /**
     * Inflated on first access and not attached to any parent here.
     */
    val toolbarBinding: ExplareAreaToolbarViewBinding by lazy {
        ExplareAreaToolbarViewBinding.inflate(layoutInflater)
    }

    /**
     * Like the other adapters below, this one is created on first access and calls requireContext
     * then, so it must not be touched before the fragment is attached.
     */
    internal val searchHeaderAdapter: SearchViewResultHeaderAdapter by lazy {
        SearchViewResultHeaderAdapter(
            requireContext(),
            SearchHeaderResetHandler(this),
            SearchHeaderTabSelectHandler(this)
        )
    }

    internal val popularityItinerariesAdapter: PopularityItinerariesItemAdapter by lazy {
        PopularityItinerariesItemAdapter(
            requireContext(),
            SearchItineraryMemberClickHandler(this),
            SearchItineraryItemClickHandler(this)
        )
    }

    internal val attractionListAdapter: AttractionListAdapter by lazy {
        AttractionListAdapter(
            requireContext(),
            SearchAttractionItemClickHandler(this),
            SearchAttractionMemberClickHandler(this)
        )
    }

    internal val footerAdapter: GeneralFooterAdapter by lazy {
        GeneralFooterAdapter(requireContext())
    }

    internal val emptyAdapter: GeneralEmptyAdapter by lazy {
        GeneralEmptyAdapter(requireContext())
    }

    /**
     * Joins only the header, popular-itinerary and footer adapters; the attraction and empty
     * adapters are created separately and are not part of this list.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            searchHeaderAdapter,
            popularityItinerariesAdapter,
            footerAdapter
        )
    }

    /**
     * Every outcome first closes the wait dialog. A failure also stops the pull-to-refresh spinner
     * and resets view-model state for the request type, then returns; a success runs only the UI
     * step for its type. Types that match no branch do nothing beyond closing the dialog.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()

        if (!apiMessageModel.isSuccess) {
            mBinding.swipeRefreshLayout.setRefreshing(false)

            when (apiMessageModel.apiType) {
                "POST_EXPERT_TOUR_TOUR_GUIDE",
                "POST_PLAYLIST_EXPERT_ATTRACTION_LIST" -> {
                    // Both list requests share one reset, so a failed itinerary load and a failed
                    // attraction load clear the same view-model state.
                    viewModel.resetItinerary()
                }

                "SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE",
                "SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST" -> {
                    // A failed search-view request resets only the expert-search state, leaving
                    // the main tour lists alone.
                    viewModel.resetExpertSearch()
                }
            }
            return
        }

        when (apiMessageModel.apiType) {
            "POST_EXPERT_TOUR_TOUR_GUIDE_OPTION" -> {

            }

            "POST_EXPERT_TOUR_HIGHLIGHT" -> {
                // New highlights bring the featured list back to its first item instead of keeping
                // the old scroll position.
                mBinding.featuredItineraryItemView.recyclerView.scrollToPosition(0)
            }

            "POST_EXPERT_TOUR_TOUR_GUIDE" -> {
                // Launched on lifecycleScope, which runs on the main thread and is cancelled when
                // the fragment is destroyed.
                lifecycleScope.launch {
                    mBinding.strategiesItineraryItemView.refreshRecyclerView()
                }
            }

            "POST_PLAYLIST_EXPERT_ATTRACTION_LIST" -> {
                lifecycleScope.launch {
                    mBinding.strategiesItineraryItemView.refreshRecyclerView()
                }
            }

            "SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE" -> {
                lifecycleScope.launch {
                    mBinding.strategiesItineraryItemView.refreshRecyclerView()
                }
                // the itinerary tab's results in place of its empty state, as the attraction answer does below
                switchTabAdapters(viewModel.overviewCountFlow.value)
            }

            "SEARCH_VIEW_POST_PLAYLIST_EXPERT_ATTRACTION_LIST" -> {
                // Uses the count the flow holds right now rather than waiting for its next
                // emission.
                switchTabAdapters(viewModel.overviewCountFlow.value)
            }
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Fragment lifecycle
     * ---------------------------------------------------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Realm is prepared here and again in onViewCreated, so the view model has it before the
        // app config below is read.
        super.onCreate(savedInstanceState)
        viewModel.initializationRealm()

        // Only the first configured theme is used; a missing config or an empty theme list leaves
        // this null.
        val seasonThemeTable = viewModel.mAppConfigDao.getAppConfig()?.expertTourTheme?.firstOrNull()
        // A null table falls back to the spring style; a style that matches no enum entry also
        // ends as SPRING_THEME. For example, a config style matching no entry gives SPRING_THEME,
        // not null.
        val thisSeasonTheme =
            (seasonThemeTable?.style ?: SeasonThemeEnum.SPRING_THEME.style).let { style ->
                val theme = SeasonThemeEnum.entries.find { it.style == style }
                theme ?: SeasonThemeEnum.SPRING_THEME
            }

        viewModel.seasonTheme = thisSeasonTheme

        // Runs only when a config row exists, and writes its three values onto the theme chosen
        // above; without a row the theme keeps its own values.
        seasonThemeTable?.run {
            viewModel.seasonTheme.myItinerary = myItinerary
            viewModel.seasonTheme.exploreInspiration = exploreInspiration
            viewModel.seasonTheme.bottomLine = bottomLine
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment framework.
        mBinding = ExploreAreaDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initializationRealm()
        // Refills the list already held by the flow in place, so a view made again over the same
        // view model holds the arguments' tours once.
        viewModel.searchResultsFlow.value.run { clear(); addAll(getFeaturedItineraryObjects()) }

        viewModel.selectedItems.run {
            clear()
            addAll(exploreTourLocations)
        }

        //初始化搜尋關鍵字
        val catchKeyword = exploreTourLocations.take(2).run {
            when (size) {
                1 -> this[0].name
                else -> joinToString("\u3001", transform = viewModelTitleTransform)
            }
        }
        viewModel.searchKeyword = catchKeyword

        //初始化搜尋位置
        val thisSelectedLocation =
            ContextCompat.getString(requireContext(), R.string.ExploreAreaDialogFragment_SearchLocationTitle)
                .let { stringFmt ->
                    stringFmt.replace("%i", exploreTourLocations.size.toString())
                }.let { location ->
                    if (exploreTourLocations.size <= 2) "" else location
                }
        viewModel.selectedLocation = thisSelectedLocation

        // Both loads run in order on the IO dispatcher, the second starting only after the first
        // returns, and both are cancelled if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // the filter sheets' options (InitViewModelCoroutine's first call)
            viewModel.getExpertTourOptionData(exploreTourLocations.map { it.locationKey })
            viewModel.loadOverviewEntryByTour(exploreTourLocations.map { it.locationKey })
        }

        //Dialog UI 設定
        setSystemBarSetting(mBinding.swipeRefreshLayout, Color.WHITE, true, false)

        // Removed again in onDestroyView; adding it here each time the view is made keeps one
        // registration per view.
        mBinding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

        // 綁定 RecyclerView
        mBinding.nestedScrollView.setRecyclerView(mBinding.strategiesItineraryItemView.viewBinding.recyclerView)

        //與 RecyclerView 滾動監聽畫面滑動
        mBinding.nestedScrollView.setOnScrollChangeListener(ScrollChangeListener(this))

        // The composition is disposed when the view leaves the window, and onDestroyView also
        // disposes it explicitly.
        mBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        lifecycleScope.launch(block = setAdvertiseViewBlock(this))

        // Posting defers this setup to a later main-thread pass rather than running it now; the
        // same holds for the other ExploreAreaInitRunnable posts below, each with its own index.
        mBinding.root.post(ExploreAreaInitRunnable(this, 0))

        // 設置關閉按鈕點擊事件
        mBinding.toolbar.setNavigationOnClickListener(DismissClickListener(this, 0))

        mBinding.tabsFilterBarView.post(ExploreAreaInitRunnable(this, 2))

        mBinding.tabsFilterBarView.setButtonMarginTop(requireContext().resources.getDimensionPixelSize(R.dimen.searchbar_margin_small))
        mBinding.tabsFilterBarView.setButtonMarginBottom(requireContext().resources.getDimensionPixelSize(R.dimen.searchbar_margin_small))
        mBinding.tabsFilterBarView.setTabLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.tabsFilterBarView.setTabTextSize(16)

        mBinding.tabsFilterBarView.setSelectedTabByPosition(0)

        mBinding.tabsFilterBarView.onSortClick = tabsCallback2(this)
        mBinding.tabsFilterBarView.onFilterClick = tabsCallback3(this)

        // 點擊攔截
        mBinding.searchViewContainer.isClickable = true
        // The container is made clickable so taps on it open the search view instead of reaching
        // views behind it.
        mBinding.searchViewContainer.setOnClickListener { mBinding.searchView.show() }

        // The keyboard is not raised by the search view on its own when it is shown.
        mBinding.searchView.setAutoShowKeyboard(false)
        mBinding.searchView.run {
            setToolsBarNavigationIconTint(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            // The top margin equals the status bar height; the two other margins are negative
            // dimension values.
            setToolsBarMargin(
                (-requireContext().resources.getDimensionPixelSize(R.dimen.dp_buffer_5)),
                topMargin = FunctionService.getStatusBarHeight(requireContext()),
                bottomMargin = (-requireContext().resources.getDimensionPixelSize(R.dimen.dp_buffer_25))
            )

            setDividerLineBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            setEditTextTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setEditTextHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            setEditTextDrawablePadding(requireContext().resources.getDimensionPixelSize(R.dimen.searchbar_margin_small))
            setEditTextDrawable(R.drawable.search_icon)
            setEditTextBackground(R.drawable.search_bg)
            setEditCursorDrawable(R.drawable.search_cursor)
            setEditTextHeight(requireContext().resources.getDimensionPixelSize(R.dimen.button_h_small))
            requireContext().resources.getDimensionPixelSize(R.dimen.dp_buffer_10).let { padding ->
                updateEditTextPadding(padding, padding)
            }

            setClearButtonTint(R.color.black)
            setEditTextClearButtonMechanism()
            setUpClearButtonKeepShowAction()
        }
        // The editor action, transition, focus and clear-text listeners all receive this fragment.
        mBinding.searchView.editText.setOnEditorActionListener(EditorActionListener(this))
        mBinding.searchView.addTransitionListener(SearchTransitionListener(this))
        mBinding.searchView.editText.onFocusChangeListener = FocusChangeListener(this)
        mBinding.searchView.mClearTextListener = searchViewCallback5(this)

        mBinding.searchFilterBarView.setButtonMarginTop(requireContext().resources.getDimensionPixelSize(R.dimen.btn_margin_small))
        mBinding.searchFilterBarView.setButtonMarginBottom(requireContext().resources.getDimensionPixelSize(R.dimen.btn_margin_small))
        mBinding.searchFilterBarView.setTabLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.searchFilterBarView.setTabTextSize(16)

        mBinding.searchFilterBarView.setSelectedTabByPosition(0)

        mBinding.searchFilterBarView.onSortClick = searchViewCallback6(this)
        mBinding.searchFilterBarView.onFilterClick = searchViewCallback7(this)

        mBinding.root.post(ExploreAreaInitRunnable(this, 3))

        // onViewCreated already runs on the UI thread, so runOnUiThread executes this action at
        // once rather than queuing it.
        requireActivity().runOnUiThread(DeferredUiAction(1, this, false))
        mBinding.maskView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_dark_25))
        // A clickable mask consumes taps so they do not reach views underneath; its click goes to
        // DismissClickListener with index 1, while the toolbar's navigation uses index 0.
        mBinding.maskView.isClickable = true

        mBinding.maskView.setOnClickListener(DismissClickListener(this, 1))

        // The search results use the concatenated adapter, so the header, itinerary items and
        // footer scroll as one vertical list.
        mBinding.searchResultRecyclerView.run {
            layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = concatAdapter
        }

        mBinding.searchResultRecyclerView.addOnScrollListener(searchResultScrollCallback(this))

        mBinding.swipeRefreshLayout.run {
            setColorSchemeColors(requireContext().getColor(R.color.blue_dark_powder))
            setEnabled(true)
            // The refresh spinner scales in, starting at 50 px and ending at the status bar
            // height, both in pixels.
            setProgressViewOffset(true, 50, FunctionService.getStatusBarHeight(requireContext()))
            setOnRefreshListener(RefreshListener(this@ExploreAreaDialogFragment))
        }

        // Relies on onCreate having already chosen viewModel.seasonTheme.
        mBinding.featuredItineraryItemView.setSeasonTheme(viewModel.seasonTheme)
        mBinding.featuredItineraryItemView.itemClickListener = featuredCallback1(this)
        mBinding.featuredItineraryItemView.memberClickListener = featuredCallback2(this)
        mBinding.featuredItineraryItemView.scrollStateListener = featuredStateListener

        mBinding.root.post(ExploreAreaInitRunnable(this, 1))

        mBinding.strategiesItineraryItemView.onScrollStateChange = strategiesCallback2(this)
        mBinding.strategiesItineraryItemView.setDividerVisibleState(false)
        // Gets the fragment's lifecycle, not the view's.
        mBinding.strategiesItineraryItemView.setLifecycle(lifecycle)
        mBinding.strategiesItineraryItemView.onItineraryItemClick = strategiesCallback3(this)
        mBinding.strategiesItineraryItemView.onAttractionClick = strategiesCallback4(this)
        mBinding.strategiesItineraryItemView.onItineraryIdClick = strategiesCallback5(this)
        mBinding.strategiesItineraryItemView.onTabSelected = strategiesCallback6(this)
        mBinding.strategiesItineraryItemView.onFilterButtonClick = strategiesCallback7(this)

        // The request runs on the IO scheduler and results are delivered on the main thread. The
        // filter and takeWhile decide which messages pass and how long the stream lasts; the two
        // consumers handle items and errors. The disposable goes into the view model's
        // disposables, so its lifetime follows those and not this view.
        viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ExploreAreaMessageFilter.instance)
            .takeWhile(FlowEventCollector(this, 6))
            .subscribe(ApiResultConsumer(this, 0), ApiResultConsumer(this, 1))
            .also { job -> viewModel.disposables.add(job) }

        // This LiveData observer follows the view's lifecycle, unlike the flow collectors below.
        viewModel.scrollProgressEvent.observe(
            viewLifecycleOwner,
            observerCallback6(this)
        )

        // Each collector below runs in the fragment's lifecycleScope and pauses below STARTED.
        // Because onEach comes before distinctUntilChanged, its block sees every value, repeats
        // included. catch also traps exceptions thrown by that block and then ends the collection,
        // so one failure stops updates from that flow.
        viewModel.searchResultsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock7(this))
            .distinctUntilChanged()
            .catch(observerBlock8(this))
            .launchIn(lifecycleScope)

        viewModel.pageCountFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock9(this))
            .distinctUntilChanged()
            .catch(observerBlock10(this))
            .launchIn(lifecycleScope)

        // drop(1) comes after onEach, so the onEach block still receives the first value.
        viewModel.itineraryItemsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock11(this))
            .drop(1)
            .distinctUntilChanged()
            .catch(observerBlock12(this))
            .launchIn(lifecycleScope)

        viewModel.attractionItemsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock13(this))
            .drop(1)
            .distinctUntilChanged()
            .catch(observerBlock14(this))
            .launchIn(lifecycleScope)

        viewModel.expertSearchItemsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock15(this))
            .distinctUntilChanged()
            .catch(observerBlock16(this))
            .launchIn(lifecycleScope)

        viewModel.overviewItemsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock17(this))
            .distinctUntilChanged()
            .catch(observerBlock18(this))
            .launchIn(lifecycleScope)

        viewModel.overviewCountFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock19(this))
            .distinctUntilChanged()
            .catch(observerBlock20(this))
            .launchIn(lifecycleScope)

        viewModel.isExpertSearchLoading
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock21(this))
            .distinctUntilChanged()
            .catch(observerBlock22(this))
            .launchIn(lifecycleScope)

        viewModel.isOverviewLoading
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock23(this))
            .distinctUntilChanged()
            .catch(observerBlock24(this))
            .launchIn(lifecycleScope)

        viewModel.expertSearchTotalFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock25(this))
            .distinctUntilChanged()
            .catch(observerBlock26(this))
            .launchIn(lifecycleScope)

        viewModel.attractionTotalFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock27(this))
            .distinctUntilChanged()
            .catch(observerBlock28(this))
            .launchIn(lifecycleScope)

        viewModel.scrollRatioFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock29(this))
            .distinctUntilChanged()
            .catch(observerBlock30(this))
            .launchIn(lifecycleScope)

        viewModel.zoomRatioFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(observerBlock31(this))
            .distinctUntilChanged()
            .catch(observerBlock32(this))
            .launchIn(lifecycleScope)

        (requireActivity() as? BaseActivity)?.mDispatchTouchEventActionFlow
            ?.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            ?.onEach(observerBlock33(this))
            ?.catch(observerBlock34(this))
            ?.launchIn(lifecycleScope)
    }

    /**
     * The composition is disposed and the offset listener removed before super, while the binding
     * is still usable.
     */
    override fun onDestroyView() {
        mBinding.composeView.disposeComposition()
        mBinding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onDestroyView()
    }

    var tabIndex: Int = 0


    /**
     * ---------------------------------------------------------------------------------------------
     * Support function
     * ---------------------------------------------------------------------------------------------
     */

    val exploreTourLocations: ArrayList<ExpertTourLocationObject> get() {
        // The arguments are read again on each access, and requireArguments throws if the fragment
        // has none. A missing key, a value that is not an ArrayList, or any element of another
        // type all give a new empty list. An empty stored list passes the element check and is
        // returned as it is.
        val args = requireArguments()
        val value = if (args.containsKey("mExploreTourLocations")) args.get("mExploreTourLocations") else null
        // 僅在所有元素型別皆相符時採用
        @Suppress("UNCHECKED_CAST")
        val list = (value as? ArrayList<*>)
            ?.takeIf { items -> items.all { it is ExpertTourLocationObject } } as ArrayList<ExpertTourLocationObject>?
        return list ?: arrayListOf()
    }

    /**
     * Same rules as exploreTourLocations, but for FeaturedItineraryObject.
     */
    fun getFeaturedItineraryObjects(): ArrayList<FeaturedItineraryObject> {
        val args = requireArguments()
        val value = if (args.containsKey("mFeaturedItineraryObjects")) args.get("mFeaturedItineraryObjects") else null
        // 僅在所有元素型別皆相符時採用
        @Suppress("UNCHECKED_CAST")
        val list = (value as? ArrayList<*>)
            ?.takeIf { items -> items.all { it is FeaturedItineraryObject } } as ArrayList<FeaturedItineraryObject>?
        return list ?: arrayListOf()
    }

    /**
     * Returns the lateinit binding, so calling it before onCreateView throws.
     */
    fun getBinding(): ExploreAreaDialogFragmentBinding = mBinding

    /**
     * Calling this or the adapter getters below creates the adapter on first use, which needs an
     * attached context.
     */
    fun getAttractionListAdapterProperty() = attractionListAdapter

    fun getConcatAdapterProperty() = concatAdapter

    fun getEmptyAdapterProperty() = emptyAdapter

    fun getFooterAdapterProperty() = footerAdapter

    fun getSearchHeaderAdapterProperty() = searchHeaderAdapter

    fun getPopularityItinerariesAdapterProperty() = popularityItinerariesAdapter
}
