/*
 * Wires each home-page section's callbacks to handler objects that hold the fragment. initObserver
 * then feeds the view model's data into the sections. The flows are collected in
 * viewLifecycleOwner's scope, so they stop with the view. Loading is driven by isLoading: setting
 * it true, on first entry or by pull-to-refresh, makes its collector show the spinner, reset the
 * flag and call loadHomePreData. The functions read binding, so they run only once the view
 * exists.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.HeaderView
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The home page's sections: the tools bar, the header tool boxes, the live itinerary banner, the
 * POI ranking, the recommended itineraries and the exclusive EC products, each wired to its
 * actions; then the view model's data and the event bus.
 */

internal fun HomeFragment.initToolsBarView() {
    // 訊息中心
    binding.messageButton.setOnClickListener { ToolsBarMessageAction(this).invoke() }
    // 下拉刷新
    binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
    // 捲動位置
    binding.scrollView.setOnScrollChangeListener(NestedScrollListener(this))
}

/**
 * The normal and the sticky header get the same handlers, so a tap behaves the same whichever one
 * is showing.
 */
internal fun HomeFragment.initHeaderView() {
    initHeaderBoxes(binding.headerView)
    initHeaderBoxes(binding.stickyHeaderView)
}

/**
 * Each tap builds a new action object for its box.
 */
private fun HomeFragment.initHeaderBoxes(headerView: HeaderView) {
    headerView.onExploreBoxClick = { HeaderExpertInspirationAction(this).invoke() }
    headerView.onSecondBoxClick = { HeaderTrafficAction(this).invoke() }
    headerView.onThirdBoxClick = { HeaderStayAction(this).invoke() }
    headerView.onFourthBoxClick = { HeaderFlightAction(this).invoke() }
    headerView.onFifthBoxClick = { HeaderMallAction(this).invoke() }
    headerView.onSixthBoxClick = { HeaderCouponAction(this).invoke() }
    headerView.onSeventhBoxClick = { HeaderEsimAction(this).invoke() }
}

internal fun HomeFragment.initLiveItineraryView() {
    // 行程卡片: 依行程狀態決定卡片是否滑入
    binding.bannerView.setOnClickListener { LiveItineraryClickHandler(this).invoke() }
    // Both banners share one handler, so either opens the same flow.
    binding.outBannerView.setOnClickListener { LiveItineraryClickHandler(this).invoke() }
    // 行程卡片: 無行程時建立行程, 有行程時開啟行程
    binding.liveItineraryView.onAddClick = { LiveItineraryOpenAction(this).invoke() }
    binding.liveItineraryView.onItemClick = { LiveItineraryDetailAction(this).invoke() }
    // 目前所在的景點: 今日行程清單中選擇
    binding.liveItineraryView.onStartClick = LiveItineraryTsdLoader(this)
}

internal fun HomeFragment.initStartRankingView() {
    binding.ralmeMexView.onPoiClick = RalmeMexPoiClick(this)
    binding.ralmeMexView.onPoiFavoriteClick = RalmeMexPoiFavoriteClick(this)
    binding.ralmeMexView.onLocationFilterClick = RalmeMexLocationFilterClick(this)
    binding.ralmeMexView.onCategoryFilterClick = RalmeMexFilterAction(this)
}

internal fun HomeFragment.initRecommendItineraryView() {
    binding.recommendItineraryView.onItemClick = RecommendItineraryItemClick(this)
    // 載入失敗時重新取得推薦行程
    binding.recommendItineraryView.onRetryClick = { viewModel.getExpertTourRecommendList() }
}

internal fun HomeFragment.initExclusiveRecommendationView() {
    // The product click and scroll handlers are built without the fragment, unlike the sort
    // handler.
    binding.exclusiveRecommendationView.onProductClick = ECProductItemClicked()
    binding.exclusiveRecommendationView.onScrollStateChanged = ECProductScrollListener()
    binding.exclusiveRecommendationView.onSortConditionChanged = ExclusiveRecommendationSortHandler(this)
    binding.exclusiveRecommendationView.onFilterChanged = ECProductFiltersAction()
}

/**
 * Subscribes the API message stream on the main thread, then launches one collector per view-model
 * flow. The first-load trigger comes last.
 */
internal fun HomeFragment.initObserver() {
    // API 結果交由 onApiState 處理
    viewModel.disposables.add(
        viewModel.mApiMessageModel
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ApiMessageListener(this, 0))
            .subscribe(HomeEventConsumer(this, 0), HomeEventConsumer(this, 1))
    )
    viewLifecycleOwner.lifecycleScope.launch {
        // 下拉刷新或首次進入: 重新取得首頁資料
        viewModel.isLoading.collect { loading ->
            if (loading) {
                binding.swipeRefreshLayout.isRefreshing = true
                // The flag is reset before loading, so a later true from refresh or first entry
                // reaches this collector as a new change.
                viewModel.isLoading.value = false
                viewModel.loadHomePreData()
            }
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        // Each accepted config updates both headers and then asks for the main EC products.
        viewModel.productState.filter(HomeFragmentExtensionInitObserver9(this@initObserver)).collect { config ->
            binding.headerView.updateConfigObject(config)
            binding.stickyHeaderView.updateConfigObject(config)
            // 首頁商品: each state asks for the next page of the shop's products (InitObserverItineraryStateHandler)
            triggerGetMainEcProductApi()
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        // A null itinerary is ignored and leaves the card as it was.
        viewModel.selectedItem.collect { store ->
            store?.let {
                // 今日行程卡片 (homeFragmentExtensionInitObserver13)
                binding.liveItineraryView.setLiveItineraryObject(it)
                // The banner's slide-in follows the itinerary's live state.
                updateItineraryBanner(it.getLiveState())
            }
        }
    }
    // the ranking's filter labels: the selected place (first and second list) and classification
    viewLifecycleOwner.lifecycleScope.launch { homeFragmentExtensionInitObserver14() }
    viewLifecycleOwner.lifecycleScope.launch { viewModel.nativeAd.collect { homeFragmentExtensionInitObserver17(it) } }
    viewLifecycleOwner.lifecycleScope.launch {
        // Null is skipped; an empty list hides the ranking section.
        viewModel.poiList.collect { pois ->
            pois?.let {
                binding.ralmeMexView.setPOIList(it)
                binding.ralmeMexView.setViewVisible(it.isNotEmpty())
            }
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        // Only RecommendItineraryObject items are kept, and an empty result hides the
        // recommendation section.
        viewModel.interstitialAd.collect { itineraries ->
            val list = itineraries.filterIsInstance<RecommendItineraryObject>()
            binding.recommendItineraryView.setItineraryList(list)
            binding.recommendItineraryView.setViewVisible(list.isNotEmpty())
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        // 首頁廣告輪播
        viewModel.advertiseList.collect { initObserver24(it) }
    }
    // Items that are not ECProductObject are dropped before the filter and handler see them.
    viewLifecycleOwner.lifecycleScope.launch {
        // 首頁商品: the list, back at its top in display mode 1
        viewModel.cachedList.map { it.filterIsInstance<ECProductObject>() }.filter(HomeFragmentExtensionInitObserver29(this@initObserver))
            .collect { HomeFragmentExtensionInitObserver30(this@initObserver)(it) }
    }
    // the products' footer: loading while the shop has a next page
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.readyFlag.filter(HomeFragmentExtensionInitObserver31(this@initObserver)).collect { HomeFragmentExtensionInitObserver32(this@initObserver)(it) }
    }
    // 第一次進入時載入
    if (!viewModel.hasLoaded) {
        // hasLoaded lives on the view model, so when the view is rebuilt it does not trigger a
        // second initial load.
        viewModel.hasLoaded = true
        // Picked up by the isLoading collector above, which then runs loadHomePreData.
        viewModel.isLoading.value = true
    }
}

internal fun HomeFragment.initFlowEventObserver() {
    val owner = viewLifecycleOwner
    // Both bus observers use the same captured owner and collect only while it is at least
    // STARTED.
    owner.lifecycleScope.launch { LoginFlowEventObserver(owner, Lifecycle.State.STARTED, this@initFlowEventObserver).collect() }
    owner.lifecycleScope.launch { PoiFavoriteFlowEventObserver(owner, Lifecycle.State.STARTED, this@initFlowEventObserver).collect() }
}
