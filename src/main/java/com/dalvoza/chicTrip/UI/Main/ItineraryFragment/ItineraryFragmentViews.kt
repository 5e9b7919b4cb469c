/*
 * Extension functions that wire the itinerary page's search area. They fill the result, recent and
 * nine-grid views from the view model, and keep the search list's bottom padding and the label
 * bar's margin in step with the selection and the keyboard. They also size the app bar background
 * and the pager to the expanded ratio, and start the expert-tour requests whose answers go to
 * ApiCallbackListener. The add-style registrations (scroll listener, page callback) stack up if
 * called again.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

/*
 * 行程頁的搜尋景點區塊：搜尋結果、最近搜尋與九宮格的資料顯示，以及頁面切換與精華暫存頁。
 */

// 更新搜尋 recyclerview bottom padding：有選取景點時留出標籤列與分隔線的高度
internal fun ItineraryFragment.updateSearchViewRecyclerViewPaddingBottom() {
    val operateView = mBinding.searchLocationOperate
    // Example: button 48, list 40 and divider 1 give 89 px with a selection, and 48 px without.
    // The value follows selectedLocations at call time, so callers rerun it after each change.
    val bottomPadding = if (viewModel.selectedLocations.isNotEmpty()) {
        operateView.getButtonViewHeight() + operateView.getRecyclerViewHeight() + operateView.getDividerViewHeight()
    } else {
        operateView.getButtonViewHeight()
    }
    mBinding.searchLocationRecyclerView.run {
        // Only the bottom padding changes; the other three are kept.
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
    }
}

// 顯示搜尋景點結果
internal fun ItineraryFragment.onDrawExpertTourSearchLocationData() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        // Each result replaces locations entirely, and the adapter gets the current search text
        // along with it.
        viewModel.mExpertTourSearchLocationObjectsData.collect { result ->
            locations.clear()
            locations.addAll(result)
            mExpertTourSearchLocationItemAdapter.updateResults(mBinding.searchView.text.toString(), result)
            // The list is shown on every result, even an empty one.
            mBinding.searchLocationRecyclerView.isVisible = true
        }
    }
}

// 顯示最近搜尋景點
internal fun ItineraryFragment.onDrawExpertRecentSearchData() {
    // Reads the flow's current value once; later changes need another call.
    mBinding.recentSearch.setItems(viewModel.highlightLocationsFlow.value)
}

// 顯示九宮格景點
internal fun ItineraryFragment.onDrawExpertNineGridData() {
    mBinding.nineGrid.setItems(viewModel.nineGridLocationsFlow.value)
}

// 取得九宮格景點（結果以 GET_EXPERT_TOUR_NINE_GRID_LOCATION 回報）
internal fun ItineraryFragmentViewModel.getExpertTourNineGridLocationData() {
    val call = AppClientManager.create(ApiRepositories::class.java).getExpertTourNineGridLocationAPI()
    ApiService().httpResponseData(call, ApiCallbackListener(this, 1))
}

// 儲存搜尋景點（結果以 POST_EXPERT_TOUR_NINE_GRID_LOCATION 回報，成功後重取九宮格）
internal fun ItineraryFragmentViewModel.postExpertTourSaveLocationAPI(locationKeys: List<String>) {
    // The keys are copied into a new mutable list for the request.
    val call = AppClientManager.create(ApiRepositories::class.java).postExpertTourSaveLocationAPI(locationKeys.toMutableList())
    ApiService().httpResponseData(call, ApiCallbackListener(this, 3))
}

// 取得景點精華（結果以 POST_EXPERT_TOUR_HIGHLIGHT 回報，成功後進入景點精華暫存頁面）
internal fun ItineraryFragmentViewModel.getExpertTourHighlightAPI(locationKeys: List<String>) {
    val call = AppClientManager.create(ApiRepositories::class.java).getExpertTourHighlightAPI(locationKeys)
    ApiService().httpResponseData(call, ApiCallbackListener(this, 0))
}

// 進入景點精華暫存頁面
internal fun ItineraryFragment.enterExploreAreaDialogFragment() {
    lifecycleScope.launch { EnterExploreAreaDialogAction(this@enterExploreAreaDialogFragment).run() }
}

// 註冊頁面切換監聽
internal fun ItineraryFragment.initViewPager() {
    // Each call registers another callback; only the latest is kept in the field.
    mOnPageChangeCallback = ItineraryPageChangeCallback(this)
    mBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
}

// 搜尋景點列表開始拖曳時收起鍵盤
internal fun ItineraryFragment.initExpertTourSearchLocationRecyclerView() {
    mBinding.searchLocationRecyclerView.addOnScrollListener(ExpertTourSearchScrollListener(this))
}

// 訂閱捲動比例：指示條位置與分頁標題的字級、顏色隨展開比例變化
internal fun ItineraryFragment.initLiveDataObserver() {
    viewModel.scrollProgress.observe(viewLifecycleOwner) { event ->
        val progress = event.peekContent()
        // All three updates use the same progress value from one event.
        updateIndicatorPosition(progress)
        updateTabTextSizes(progress)
        updateTabTextColors(progress)
    }
}

// 登入成功後重新載入
internal fun ItineraryFragment.initFlowEventObserver(minState: Lifecycle.State) {
    lifecycleScope.launch {
        // Events are looked up by the simple class name of onLoginSuccess; whenStateAtLeast holds
        // each handling back until the lifecycle reaches minState.
        FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect { event ->
            lifecycle.whenStateAtLeast(minState) { LoginSuccessAction(event, this@initFlowEventObserver).run() }
        }
    }
}

// 景點標籤被移除：取消該景點的選取
internal fun ItineraryFragment.initExpertTourSelectedLocationOperateView() {
    // The padding is recomputed last because it depends on whether selectedLocations is empty
    // after the removal.
    mBinding.searchLocationOperate.removeCallback = { location ->
        location.isSelect = false
        viewModel.removeSelectedLocation(location)
        mExpertTourSearchLocationItemAdapter.deselectItem(location)
        mBinding.nineGrid.updateItem(location)
        mBinding.recentSearch.updateItem(location)
        updateSearchViewRecyclerViewPaddingBottom()
    }
}

// 搜尋框：返回鍵收起搜尋，取得焦點或已有關鍵字時顯示搜尋景點列表
internal fun ItineraryFragment.initSearchView() {
    mBinding.searchView.setNavigationOnClickListener { mBinding.searchView.hide() }
    // The list stays visible after focus is lost while the field still has text.
    mBinding.searchView.editText.setOnFocusChangeListener { _, hasFocus ->
        mBinding.searchLocationRecyclerView.isVisible = hasFocus || mBinding.searchView.text.isNotEmpty()
    }
}

// 鍵盤出現時畫面不自動縮放，由 onKeyboardVisibilityState 以 showSearchOffset 調整
internal fun ItineraryFragment.initSearchViewKeyboardAdjustment() {
    // This mode applies to the whole activity window, not just this page.
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
}

// 景點標籤列移到鍵盤上方（鍵盤隱藏時 bottomPadding 為負，回到底部）
internal fun ItineraryFragment.showSearchOffset(bottomPadding: Int) {
    mBinding.searchLocationOperate.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // Example: 300 lifts the bar 300 px; -120 clamps to 0.
        bottomMargin = bottomPadding.coerceAtLeast(0)
    }
}

// 顯示等待提示並收起搜尋（鍵盤與搜尋頁）
internal fun ItineraryFragment.showWaitThenHideSearch() {
    lifecycleScope.launch { ExpertTourWaitAction(this@showWaitThenHideSearch).run() }
}

// 依展開比例設定 AppBar 背景高度：100 為整個 AppBar，0 只剩收合後的高度
internal fun ItineraryFragment.updateExpandedLayoutHeight(ratio: Double) {
    val scrollRange = mBinding.appBarLayout.totalScrollRange
    // Example: height 600 and range 400 give a collapsed height of 200. Ratio 50 gives 200 + 200 =
    // 400, ratio 0 gives 200 and ratio 100 gives 600; toInt truncates.
    val collapsedHeight = mBinding.appBarLayout.height - scrollRange
    mBinding.appBarBackgroundView.updateLayoutParams<ViewGroup.LayoutParams> {
        height = (collapsedHeight + scrollRange * ratio / 100.0).toInt()
    }
}

// 依展開比例設定分頁底部留白：AppBar 展開的部分把分頁往下推，留白讓最後一列仍可捲到畫面內
internal fun ItineraryFragment.updatePageLayoutHeight(ratio: Double) {
    // Example: range 400 and ratio 25 give 100 px; ratio 0 removes the padding.
    val bottomPadding = (mBinding.appBarLayout.totalScrollRange * ratio / 100.0).toInt()
    mBinding.viewPager.setPadding(mBinding.viewPager.paddingLeft, mBinding.viewPager.paddingTop, mBinding.viewPager.paddingRight, bottomPadding)
}

// 搜尋頁捲動時收起鍵盤（同搜尋景點列表的拖曳）
internal fun ItineraryFragment.initSearchNestedScrollView() {
    // Only a vertical change hides the keyboard; a horizontal scroll is ignored.
    mBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY != oldScrollY) {
            mBinding.searchView.run { clearFocusAndHideKeyboard() }
        }
    })
}
