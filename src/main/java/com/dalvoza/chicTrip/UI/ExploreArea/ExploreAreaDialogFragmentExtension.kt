/*
 * Extension functions on ExploreAreaDialogFragment that drive its collapsing toolbar title, its
 * tab-dependent list layout and the loading calls it makes through the fragment's viewModel.
 * Scroll state (scrollRatio and the progress event, which falls back to 100 when absent) feeds the
 * title, overlay, filter-button and header checks. A tab position feeds switchTabAdapters, which
 * rearranges concatAdapter and then refreshes the footer and the header count. The filter dialog's
 * confirm callback stores selectedTourOption before triggerSearchExpertContentApi builds its
 * request from it, so that order is required. State is shared through viewModel flows read via
 * value with unchecked casts, and network calls are launched on Dispatchers.IO without waiting.
 */
@file:JvmName("ExploreAreaHelper")

package com.dalvoza.chicTrip.UI.ExploreArea

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultHeaderAdapter.SearchViewResultHeaderAdapter
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.ExploreFilterOptionsFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItinerariesItemAdapter.PopularityItinerariesItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetExpertTourTourGuideRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Progress 10 splits two layouts. Below 10 the title shows keyword and location joined, at the
 * text_size_17sp dimension in the light font, with no subtitle and the overlay at alpha 1. From 10
 * up the title holds only the keyword, the location moves to the subtitle, the size becomes
 * text_size_20sp in semibold, and the overlay alpha is 0.
 */
internal fun ExploreAreaDialogFragment.applyTitleCollapse(progress: Double) {
    val mainTextDefault = if (progress < 10) viewModel.searchKeyword + viewModel.selectedLocation else viewModel.searchKeyword
    val subTextDefault = if (progress < 10) "" else viewModel.selectedLocation
    val mainTextSizeDefault = if (progress < 10) {
        resources.getDimensionPixelSize(R.dimen.text_size_17sp)
    } else {
        resources.getDimensionPixelSize(R.dimen.text_size_20sp)
    }
    val mainTextTypefaceDefault = if (progress < 10) R.font.mulish_light_300 else R.font.mulish_semibold_600
    val subTvVisible = if (progress < 10) View.GONE else View.VISIBLE
    val mainTextColorAlpha = if (progress < 10) 1f else 0f

    toolbarBinding.tvTitle.text = mainTextDefault
    toolbarBinding.tvSubTitle.text = subTextDefault
    // getDimensionPixelSize already returns pixels, so the size is applied in PX units; using SP
    // here would scale it a second time.
    toolbarBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSizeDefault.toFloat())
    toolbarBinding.tvTitle.typeface = ResourcesCompat.getFont(requireContext(), mainTextTypefaceDefault)
    toolbarBinding.tvSubTitle.visibility = subTvVisible

    // These two steps run on every call regardless of progress: the background is made transparent
    // and the image is replaced with the white round drawable.
    toolbarBinding.ivToolbarImage.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    val targetDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_white_round)
    toolbarBinding.ivToolbarImage.setImageDrawable(targetDrawable)
    mBinding.overlayView.alpha = mainTextColorAlpha

    // --- Title Padding Adjustment ---
    val screenWidthForPadding =
        resources.getDimensionPixelSize(R.dimen.screen_width).toDouble()
    val animatedPadding = (screenWidthForPadding - (screenWidthForPadding * progress / 100)).toInt()

    // Apply calculated padding BY DEFAULT
    toolbarBinding.tvTitle.setPadding(
        animatedPadding,
        toolbarBinding.tvTitle.paddingTop,
        toolbarBinding.tvTitle.paddingRight,
        toolbarBinding.tvTitle.paddingBottom
    )

    // *** Conditional Padding Adjustment START ***
    // If progress is below 10...
    if (progress < 10) {
        // Below 10 the title is centred and its left padding set to minus the dp_50 dimension.
        // Top, right and bottom padding are carried over unchanged.
        toolbarBinding.tvTitle.gravity = Gravity.CENTER
        toolbarBinding.tvTitle.setPadding(
            -1 * resources.getDimensionPixelSize(R.dimen.dp_50),
            toolbarBinding.tvTitle.paddingTop,
            toolbarBinding.tvTitle.paddingRight,
            toolbarBinding.tvTitle.paddingBottom
        )
    } else {
        // From 10 up the title aligns to the start with zero left padding.
        toolbarBinding.tvTitle.gravity = Gravity.START
        toolbarBinding.tvTitle.setPadding(
            0,
            toolbarBinding.tvTitle.paddingTop,
            toolbarBinding.tvTitle.paddingRight,
            toolbarBinding.tvTitle.paddingBottom
        )
    }
    // *** Conditional Padding Adjustment END ***
}

/**
 * On the itinerary tab (pageCountFlow 0) the page-count request goes out only while
 * isItineraryLoading is true. The emptiness check runs right after launch returns, so it sees the
 * list as it was before that request completes. On any other tab, control goes straight to the
 * attraction list loader.
 */
internal fun ExploreAreaDialogFragment.triggerMainItineraryAPI() {
    if ((viewModel.pageCountFlow.value as Int) == 0) { // ItineraryPageCount
        if (viewModel.isItineraryLoading.value as Boolean) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.getPageCount(exploreTourLocations.map { it.locationKey })
            }
            if ((viewModel.itineraryItemsFlow.value as List<*>).isEmpty()) {
                triggerMainAttractionListAPI()
            }
        }
    } else {
        triggerMainAttractionListAPI()
    }
}

/**
 * Builds the request from the location keys, the trimmed search text and the selected values of
 * the three option lists. It is stored on the viewModel before launching, so the coroutine reads
 * that stored request. overviewCountFlow 0 sends the expert search, gated on
 * isExpertSearchLoading; any other value sends the attraction search, gated on
 * isAttractionLoading.
 */
internal fun ExploreAreaDialogFragment.triggerSearchExpertContentApi() {
    val request = GetExpertTourTourGuideRequest()
    request.locationKey = exploreTourLocations.map { it.locationKey }
    request.searchKey = mBinding.searchView.editText.text.trim().toString()
    request.totalDayKey =
        viewModel.selectedTourOption.totalDayList.filter { it.isSelected }.map { it.value }
    request.monthKey = viewModel.selectedTourOption.monthList.filter { it.isSelected }.map { it.value }
    request.travelPreferKey =
        viewModel.selectedTourOption.travelPreferList.filter { it.isSelected }.map { it.value }
    viewModel.tourGuideRequest = request
    if ((viewModel.overviewCountFlow.value as Int) == 0) {
        if (viewModel.isExpertSearchLoading.value as Boolean) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.searchExpertTourGuideTripData(viewModel.tourGuideRequest)
            }
        }
    } else if (viewModel.isAttractionLoading.value as Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.searchTourGuideTripDataAttraction(viewModel.tourGuideRequest)
        }
    }
}

/**
 * Collapsed means the absolute scrollRatio exceeds 70% of the tab bar height. Example: with a
 * height of 100px the threshold is 70, so a ratio of -80 counts as collapsed. While the height is
 * still 0, any nonzero ratio counts.
 */
internal fun ExploreAreaDialogFragment.isTitleCollapsed(): Boolean {
    val scrollRatio: Float = viewModel.scrollRatio
    val peekHeightReally = mBinding.tabsFilterBarView.height
    return abs(scrollRatio) > peekHeightReally * 0.7
}

// Checks whether the given position lies below the tab header's bottom edge while fully expanded.
internal fun ExploreAreaDialogFragment.isScrolledPastHeader(
    top: Int
): Boolean {
    // peekContent reads the event without consuming it. A missing event becomes 100.0, which makes
    // the result false.
    val progress =
        (viewModel.scrollProgressEvent.value?.peekContent() as? Double) ?: 100.0
    // Returns true only while the fragment is added and resumed and progress is exactly 0.0.
    return if (isAdded && isResumed && progress == 0.0) {
        val headerHeightT = resources.getDimensionPixelSize(R.dimen.dp_50)
        val headerTop = mBinding.tabsFilterBarView.top
        val headerBottom = mBinding.tabsFilterBarView.getViewBind().root.bottom
        // Example: headerTop 200, headerBottom 300 and dp_50 as 150px give a threshold of 350, so
        // top 351 returns true and top 350 returns false.
        val isScroll = top > (headerTop + headerBottom - headerHeightT)
        isScroll
    } else {
        false
    }
}

/**
 * Syncs the selected tab to pageCountFlow and refreshes the filter button first. The loading view
 * is then faded out when the current tab has nothing to show: on tab 0 that means the itinerary
 * list is empty, and on other tabs either list being empty is enough.
 */
internal fun ExploreAreaDialogFragment.checkNotDataViewState() {
    mBinding.tabsFilterBarView.setSelectedTabByPosition(viewModel.pageCountFlow.value)
    updateFilterButtonVisibility()
    if (if ((viewModel.pageCountFlow.value as Int) == 0) ((viewModel.itineraryItemsFlow.value as List<*>).isEmpty()) else ((viewModel.itineraryItemsFlow.value as List<*>).isEmpty() || (viewModel.attractionItemsFlow.value as List<*>).isEmpty())) {
        // fadeOutAnim is a member extension of UIFunctionHelper, so it is only callable inside
        // with(UIFunctionHelper).
        with(UIFunctionHelper) {
            mBinding.loadingView.fadeOutAnim {
                mBinding.loadingView.visibility = View.GONE
            }
        }
    }
    // Outside tab 0, when both lists are empty, the tab bar, its bound root and the toolbar image
    // are faded out and then set to GONE.
    if (((viewModel.itineraryItemsFlow.value as List<*>).isEmpty() && (viewModel.attractionItemsFlow.value as List<*>).isEmpty()) && (viewModel.pageCountFlow.value as Int) != 0) {
        with(UIFunctionHelper) {
            mBinding.tabsFilterBarView.fadeOutAnim {
                mBinding.tabsFilterBarView.visibility = View.GONE
            }
            mBinding.tabsFilterBarView.getViewBind().root.fadeOutAnim {
                mBinding.tabsFilterBarView.getViewBind().root.visibility = View.GONE
            }
            toolbarBinding.ivToolbarImage.fadeOutAnim {
                toolbarBinding.ivToolbarImage.visibility = View.GONE
            }
        }
    }
}

/**
 * Checks whether the current tab's list adapter is visible while the SearchViewResultHeaderAdapter is not,
 * once the list has scrolled at least the header's height.
 * Uses UIFunctionHelper to determine visibility.
 * @return true if the list is visible without the header, false otherwise.
 */
internal fun ExploreAreaDialogFragment.shouldShowSearchHeader(): Boolean {
    // The list adapter is chosen by overviewCountFlow: 0 picks the itinerary adapter and anything
    // else the attraction adapter. If that adapter or the result header is not currently in
    // concatAdapter, for example after switchTabAdapters put in the empty adapter, the result is
    // false.
    val headerAdapter = if ((viewModel.overviewCountFlow.value as Int) == 0) {
        concatAdapter.getAdapters().firstOrNull {
            it is PopularityItinerariesItemAdapter
        } ?: return false
    } else {
        concatAdapter.getAdapters().firstOrNull {
            it is AttractionListAdapter
        } ?: return false
    }
    val headerArc = concatAdapter.getAdapters().firstOrNull {
        it is SearchViewResultHeaderAdapter
    } ?: return false

    val isCardVisible = UIFunctionHelper.isAdapterVisible(mBinding.searchResultRecyclerView, concatAdapter, headerAdapter)
    val isHeaderArcItemVisible = UIFunctionHelper.isAdapterVisible(mBinding.searchResultRecyclerView, concatAdapter, headerArc)

    // Before the list has scrolled by the headerLayout height the result is false. After that it
    // is true when list rows are visible and the result header row is not.
    val checkSearchHeaderAdapterShow = if (mBinding.searchResultRecyclerView.computeVerticalScrollOffset() >= mBinding.headerLayout.height) {
        isCardVisible && !isHeaderArcItemVisible
    } else {
        false
    }
    return checkSearchHeaderAdapterShow
}

/**
 * Both the filter button and the divider show only on tab 0, with scrollRatio exactly 0 and at
 * least one itinerary item.
 */
internal fun ExploreAreaDialogFragment.updateFilterButtonVisibility() {
    val shouldBeVisible =
        (viewModel.pageCountFlow.value as Int) == 0 && (viewModel.scrollRatio) == 0f && (viewModel.itineraryItemsFlow.value as List<*>).isNotEmpty()
    mBinding.tabsFilterBarView.setFilterButtonVisibleState(shouldBeVisible)
    mBinding.tabsFilterBarView.setBottomDividerVisibleState(shouldBeVisible)
}

/**
 * A reset deep-clones the default options and clears every selection. Otherwise the current
 * selection is deep-cloned, so edits in the dialog leave viewModel state untouched until confirm.
 * If deepClone returns null, a new options object is used instead.
 */
internal fun ExploreAreaDialogFragment.entryExploreFilterOptionsFragment(isFromReset: Boolean) {
    val processedFilterOptions = if (isFromReset) {
        (FunctionService.deepClone(viewModel.defaultTourOption) ?: ExploreTourTourGuideOptionObject()).apply {
            // A reset starts with nothing selected
            this.totalDayList.forEach { it.isSelected = false }
            this.monthList.forEach { it.isSelected = false }
            this.travelPreferList.forEach { it.isSelected = false }
        }
    } else {
        FunctionService.deepClone(viewModel.selectedTourOption) ?: ExploreTourTourGuideOptionObject()
    }
    val exploreFilterOptionsFragment = ExploreFilterOptionsFragment()
    // Confirming replaces selectedTourOption first, so the search that follows is built from the
    // confirmed options.
    exploreFilterOptionsFragment.confirmCallback = { filterOptions: ExploreTourTourGuideOptionObject ->
        viewModel.selectedTourOption = filterOptions
        triggerSearchExpertContentApi()
    }
    exploreFilterOptionsFragment.arguments = bundleOf("mFilterOptions" to processedFilterOptions)
    exploreFilterOptionsFragment.show(
        childFragmentManager,
        ExploreFilterOptionsFragment::class.java.name
    )
}

internal fun ExploreAreaDialogFragment.updateHeaderOffset() {
    // Store the header's height including its top margin as a negative offset
    val height: Int = mBinding.headerLayout.height
    val topMargin = (mBinding.headerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    // Example: a height of 120 and a top margin of 16 give an offset of -136, which is written to
    // zoomRatioFlow. Layout params without margins count as 0 margin.
    val offset = -(topMargin + height)
    viewModel.zoomRatioFlow.value = offset.toFloat()
}

internal fun ExploreAreaDialogFragment.updateOverlayAlpha() {
    // A missing event defaults to 100.0, which keeps the overlay at 0.
    val progressEvent = viewModel.scrollProgressEvent.value as Event<Double>?
    val progress = progressEvent?.peekContent() ?: 100.0
    // Make the overlay visible only when the title is collapsed
    // AND the progress is not at 100.
    mBinding.overlayView.alpha = if (isTitleCollapsed() && progress != 100.0) 1f else 0f
}

internal fun ExploreAreaDialogFragment.triggerMainAttractionListAPI() {
    // Nothing is requested unless isOverviewLoading is true.
    if (!(viewModel.isOverviewLoading.value as Boolean)) {
        return
    }
    lifecycleScope.launch(Dispatchers.IO) {
        viewModel.mainAttractionApiCall(exploreTourLocations.map { it.locationKey })
    }
}

internal fun ExploreAreaDialogFragment.updateFooterLoadingState() {
    // The flag follows overviewCountFlow: 0 uses isExpertSearchLoading, anything else uses
    // isAttractionLoading. When no GeneralFooterAdapter is in concatAdapter, as in the empty
    // state, nothing is updated.
    val isOverviewLoading =
        ((if ((viewModel.overviewCountFlow.value as Int) == 0) viewModel.isExpertSearchLoading else viewModel.isAttractionLoading).value as Boolean)
    (concatAdapter.getAdapters()
        .firstOrNull { it is GeneralFooterAdapter } as? GeneralFooterAdapter)?.setIsLoadingState(
        isOverviewLoading
    )
}

internal fun ExploreAreaDialogFragment.switchTabAdapters(tabPosition: Int) {

    // Tab 0 reads the expert search total; every other position reads the attraction total. Zero
    // selects the empty layout.
    val targetPageCountFlow = if (tabPosition == 0) {
        viewModel.expertSearchTotalFlow // Use Itinerary count for tab 0
    } else {
        viewModel.attractionTotalFlow // Use Attraction count for tab 1
    }
    val currentRelevantPageCount = targetPageCountFlow.value as Int

    // Swap adapters based on the selected tab (ItineraryTab or AttractionTab)
    if (tabPosition == 0) { // ItineraryTab (Tab 0) selected

        // The other tab's list is removed first, so only one list adapter is ever present.
        concatAdapter.removeAdapter(attractionListAdapter)

        if (currentRelevantPageCount == 0) {
            // No results: only the empty adapter remains
            concatAdapter.removeAdapter(popularityItinerariesAdapter)
            concatAdapter.removeAdapter(footerAdapter)
            concatAdapter.addAdapter(emptyAdapter)
        } else {
            concatAdapter.removeAdapter(emptyAdapter)
            if (!concatAdapter.adapters.contains(footerAdapter)) {
                concatAdapter.addAdapter(footerAdapter)
            }
            // Insert the list right before the footer
            val footerIndex = concatAdapter.adapters.indexOf(footerAdapter).takeIf { it >= 0 } ?: 0
            // The contains checks stop a repeated call on the same tab from adding a second copy.
            if (!concatAdapter.adapters.contains(popularityItinerariesAdapter)) {
                concatAdapter.addAdapter(footerIndex, popularityItinerariesAdapter)
            }
        }
    } else { // AttractionTab (Tab 1) selected

        concatAdapter.removeAdapter(popularityItinerariesAdapter)

        if (currentRelevantPageCount == 0) {
            // No results: only the empty adapter remains
            concatAdapter.removeAdapter(attractionListAdapter)
            concatAdapter.removeAdapter(footerAdapter)
            concatAdapter.addAdapter(emptyAdapter)
        } else {
            concatAdapter.removeAdapter(emptyAdapter)
            if (!concatAdapter.adapters.contains(footerAdapter)) {
                concatAdapter.addAdapter(footerAdapter)
            }
            // Insert the list right before the footer
            val footerIndex = concatAdapter.adapters.indexOf(footerAdapter).takeIf { it >= 0 } ?: 0
            if (!concatAdapter.adapters.contains(attractionListAdapter)) {
                concatAdapter.addAdapter(footerIndex, attractionListAdapter)
            }
        }

    }
    // Runs after the swap so that the footer reflects the loading flag for the new layout.
    updateFooterLoadingState()

    // Update the search header adapter data to reflect the count for the new tab
    searchHeaderAdapter.resultCount = currentRelevantPageCount // Use the determined count
    // The header adapter draws its count in item 0, so only that row is rebound.
    searchHeaderAdapter.notifyItemChanged(0)
}
