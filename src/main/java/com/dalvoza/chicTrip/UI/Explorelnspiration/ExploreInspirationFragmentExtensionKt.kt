/*
 * Extension functions on ExploreInspirationFragment turn view-model state and the positions of
 * adapters inside the fragment's concatAdapter into the header offset, the header scale and the
 * footer's loading flag. initData restarts the screen's requests. Adapters are looked up by type
 * with firstOrNull, so only the first adapter of each type counts. viewModel.selectedIndex picks
 * the tab: 0 means the popularity itineraries list, and any other value means the attraction list.
 * applyHeaderTranslation writes viewModel.offset, which updateAnimationProgress reads to decide
 * whether to derive a scale.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter.PopularityItineraryTabsItemAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * Unless areAdaptersVisible holds, sets offset to minus the header's height plus its top margin,
 * which places the header fully above its position. For example, a header 200 px tall with a 24 px
 * top margin gives -224.
 */
internal fun ExploreInspirationFragment.applyHeaderTranslation() {
    if (areAdaptersVisible()) return
    // Layout params that are not MarginLayoutParams count as a zero margin.
    val maxTransY = -(binding.headerLayout.height + binding.headerLayout.layoutParams.run {
        (this as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    })
    viewModel.offset.value = maxTransY.toFloat()
}

// The selected tab's list is on screen while the tab row is not, and the header is not scrolled.
internal fun ExploreInspirationFragment.areAdaptersVisible(): Boolean {
    val targetAdapter = if (viewModel.selectedIndex.value.toInt() == 0) {
        // If the chosen list adapter or the tabs adapter is missing from concatAdapter, the
        // function returns false early.
        concatAdapter.adapters.firstOrNull { it is PopularityItinerariesItemAdapter } as? RecyclerView.Adapter<*> ?: return false
    } else {
        concatAdapter.adapters.firstOrNull { it is AttractionListAdapter } as? RecyclerView.Adapter<*> ?: return false
    }

    val tabsAdapter = concatAdapter.adapters.firstOrNull { it is PopularityItineraryTabsItemAdapter } as? RecyclerView.Adapter<*>
        ?: return false
    val isTargetAdapterVisible = UIFunctionHelper.isAdapterVisible(binding.recyclerView, concatAdapter, targetAdapter)
    val isTabsAdapterVisible = UIFunctionHelper.isAdapterVisible(binding.recyclerView, concatAdapter, tabsAdapter)
    // This is an exact comparison with 0.0, so any nonzero scroll percent counts as scrolled and
    // gives false.
    return isTargetAdapterVisible && !isTabsAdapterVisible && viewModel.scrollOffsetPercent.value == 0.0
}

internal fun ExploreInspirationFragment.setFooterLoadingState() {
    // Tab 0 shows the footer as loading while its first load is pending. Other tabs show it as
    // loading while more pages can be loaded.
    val isLoading = if (viewModel.selectedIndex.value.toInt() == 0) {
        viewModel.isFirstLoad.value
    } else {
        viewModel.canLoadMore.value
    }
    val footerAdapter = concatAdapter.adapters.firstOrNull { it is GeneralFooterAdapter } as? RecyclerView.Adapter<*>
    // With no footer adapter in concatAdapter, nothing changes.
    footerAdapter?.let {
        val generalFooterAdapter = it as? GeneralFooterAdapter ?: return

        generalFooterAdapter.setIsLoadingState(isLoading)
    }
}

internal fun ExploreInspirationFragment.updateAnimationProgress() {
    // An offset of exactly zero gives scale 0. Otherwise the scale is 1 minus the absolute value
    // of the scroll percent divided by 100. A scrollOffsetPercent of 40 gives percent -0.4 and
    // scale 0.6, and a value of 100 gives scale 0.
    if (viewModel.offset.value == 0.0f) {
        viewModel.scale.value = 0.0f
    } else {
        val percent = viewModel.scrollOffsetPercent.value * -1.0f / 100
        val showPercent = (1 - abs(percent)).toFloat()
        viewModel.scale.value = showPercent
    }
}

/**
 * Pull to refresh: clears the paged lists, then requests the exclusive itineraries, the nine-grid
 * regions and the first page of the selected list again.
 */
internal fun initData(fragment: ExploreInspirationFragment) {
    fragment.viewModel.resetSearchState()
    // Both listeners wrap the same view model and differ only in the integer argument: 0 for the
    // exclusive itineraries here and 2 for the nine-grid regions below.
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java).getExpertTourExclusiveAPI(),
        ExploreInspirationApiListener(fragment.viewModel, 0)
    )
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java).getExpertTourNineGridLocationAPI(),
        ExploreInspirationApiListener(fragment.viewModel, 2)
    )
    fragment.triggerPopularityRankingApi()
}
