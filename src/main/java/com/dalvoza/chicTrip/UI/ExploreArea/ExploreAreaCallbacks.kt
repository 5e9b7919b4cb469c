package com.dalvoza.chicTrip.UI.ExploreArea

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MySearchView
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.createMockLazyPagingItems

// The explore area dialog's listeners and flow handlers, under the names onViewCreated and
// initObserver give them.

// ─── Bars and lists ─────────────────────────────────────────────────────────

/** A chosen tab loads its list and scrolls to it; the filter button opens the filter options sheet. */
fun tabsCallback2(fragment: ExploreAreaDialogFragment): () -> Unit =
    { ExploreAreaTabsViewListener(fragment)(fragment.mBinding.tabsFilterBarView.selectedTabPosition) }

fun tabsCallback3(fragment: ExploreAreaDialogFragment): () -> Unit = ExploreAreaTabsViewAction(fragment)

/** Clearing the search text drops the results of the previous search. */
fun searchViewCallback5(fragment: ExploreAreaDialogFragment): () -> Unit = {
    fragment.viewModel.resetExpertSearch()
    fragment.switchTabAdapters(fragment.viewModel.overviewCountFlow.value)
}

/** The search results' tab bar: a chosen tab shows its list and the header follows it. */
fun searchViewCallback6(fragment: ExploreAreaDialogFragment): () -> Unit =
    { InitSearchViewFilterLambda(fragment)(fragment.mBinding.searchFilterBarView.selectedTabPosition) }

fun searchViewCallback7(fragment: ExploreAreaDialogFragment): () -> Unit = InitSearchViewHideFilterLambda(fragment)

fun featuredCallback1(fragment: ExploreAreaDialogFragment): (FeaturedItineraryObject, Int) -> Unit =
    FeaturedItineraryItemClickAction(fragment)

fun featuredCallback2(fragment: ExploreAreaDialogFragment): (String) -> Unit =
    FeaturedItineraryMemberClickAction(fragment)

val ExploreAreaDialogFragment.featuredStateListener: (Int) -> Unit
    get() = FeaturedItineraryPositionNoOp

fun strategiesCallback2(fragment: ExploreAreaDialogFragment): (Boolean, Boolean, Int) -> Unit = StrategiesItemRefreshLambda(fragment)

fun strategiesCallback3(fragment: ExploreAreaDialogFragment): (ExploreTourItineraryObject, Int) -> Unit = StrategiesItineraryClickLambda(fragment)

fun strategiesCallback4(fragment: ExploreAreaDialogFragment): (AttractionListObject, Int) -> Unit = StrategiesAttractionClickLambda(fragment)

fun strategiesCallback5(fragment: ExploreAreaDialogFragment): (String) -> Unit = StrategiesOtherProfileLambda(fragment)

fun strategiesCallback6(fragment: ExploreAreaDialogFragment): (Int) -> Unit = StrategiesTabSelectLambda(fragment)

fun strategiesCallback7(fragment: ExploreAreaDialogFragment): () -> Unit = StrategiesShowFilterLambda(fragment)

/**
 * The ads for the chosen places, shown as a carousel; a tapped ad opens its in-app link.
 */
fun setAdvertiseViewBlock(fragment: ExploreAreaDialogFragment): suspend CoroutineScope.() -> Unit = {
    val currentLocation = fragment.viewModel.getCurrentLocationInfo()
    val advertises = AdvertiseService().getAdvertises(
        AdvertiseRequestParams(
            position = AdvertisePositionEnum.EXPERT_LOCATION_HOME_PAGE.position,
            locations = fragment.exploreTourLocations.map { it.locationKey }.toTypedArray(),
            longitude = currentLocation.longitude,
            latitude = currentLocation.latitude
        )
    )
    fragment.mBinding.composeView.setContent {
        AdTemplate335x100View(
            createMockLazyPagingItems(advertises),
            3000L,
            false,
            onItemClicked = ExploreAreaAdvertiseClickHandler(fragment),
            onItemVisible = { _, _, _ -> }
        )
    }
}

/** Titles join the chosen places by name. */
val viewModelTitleTransform: (ExpertTourLocationObject) -> CharSequence = { location -> location.name }

// ─── Observers ──────────────────────────────────────────────────────────────

/** Header scroll progress: pull-to-refresh only when fully open; the title follows the progress. */
fun observerCallback6(fragment: ExploreAreaDialogFragment): Observer<Event<Double>> = Observer { event ->
    val progress = event.getContentIfNotHandled() ?: return@Observer
    fragment.mBinding.swipeRefreshLayout.isEnabled = progress == 100.0
    fragment.applyTitleCollapse(progress)
}

/** A failed flow is logged; the screen keeps what it shows. */
private fun <T> logFlowError(fragment: ExploreAreaDialogFragment): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    Log.w(fragment.logTag, error)
}

// Featured itineraries.
fun observerBlock7(fragment: ExploreAreaDialogFragment): suspend (ArrayList<Any>) -> Unit = { items ->
    fragment.mBinding.featuredItineraryItemView.setItems(items.filterIsInstance<FeaturedItineraryObject>())
}

fun <T> observerBlock8(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// The strategies tab (0 itineraries, 1 attractions) loads its content.
fun observerBlock9(fragment: ExploreAreaDialogFragment): suspend (Int) -> Unit = { tab ->
    fragment.mBinding.strategiesItineraryItemView.setSelectedTab(tab)
    fragment.triggerMainItineraryAPI()
}

fun <T> observerBlock10(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

fun observerBlock11(fragment: ExploreAreaDialogFragment): suspend (ArrayList<Any>) -> Unit = { items ->
    fragment.mBinding.strategiesItineraryItemView.setItineraryItems(items.filterIsInstance<ExploreTourItineraryObject>(), true)
}

fun <T> observerBlock12(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

fun observerBlock13(fragment: ExploreAreaDialogFragment): suspend (ArrayList<Any>) -> Unit = { items ->
    fragment.mBinding.strategiesItineraryItemView.setAttractionItems(items.filterIsInstance<AttractionListObject>(), true)
}

fun <T> observerBlock14(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// Search results: itineraries.
fun observerBlock15(fragment: ExploreAreaDialogFragment): suspend (ArrayList<Any>) -> Unit = { items ->
    fragment.popularityItinerariesAdapter.submitList(items.filterIsInstance<ExploreTourItineraryObject>())
}

fun <T> observerBlock16(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// Search results: attractions.
fun observerBlock17(fragment: ExploreAreaDialogFragment): suspend (ArrayList<Any>) -> Unit = { items ->
    fragment.attractionListAdapter.submitList(items.filterIsInstance<AttractionListObject>())
}

fun <T> observerBlock18(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// The search results tab decides which list is shown.
fun observerBlock19(fragment: ExploreAreaDialogFragment): suspend (Int) -> Unit = { tab ->
    fragment.switchTabAdapters(tab)
}

fun <T> observerBlock20(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

fun observerBlock21(fragment: ExploreAreaDialogFragment): suspend (Boolean) -> Unit = { _ ->
    fragment.updateFooterLoadingState()
}

fun <T> observerBlock22(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

fun observerBlock23(fragment: ExploreAreaDialogFragment): suspend (Boolean) -> Unit = { _ ->
    fragment.updateFooterLoadingState()
}

fun <T> observerBlock24(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// Result counts in the search header, for the tab that is shown.
fun observerBlock25(fragment: ExploreAreaDialogFragment): suspend (Int) -> Unit = { total ->
    if (fragment.viewModel.overviewCountFlow.value == 0) {
        fragment.searchHeaderAdapter.resultCount = total
        fragment.searchHeaderAdapter.notifyItemChanged(0)
    }
}

fun <T> observerBlock26(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

fun observerBlock27(fragment: ExploreAreaDialogFragment): suspend (Int) -> Unit = { total ->
    if (fragment.viewModel.overviewCountFlow.value != 0) {
        fragment.searchHeaderAdapter.resultCount = total
        fragment.searchHeaderAdapter.notifyItemChanged(0)
    }
}

fun <T> observerBlock28(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// The tabs bar moves with the header.
fun observerBlock29(fragment: ExploreAreaDialogFragment): suspend (Float) -> Unit = { offset ->
    fragment.mBinding.tabsFilterBarView.translationY = offset
}

fun <T> observerBlock30(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// The search filter bar moves with the search bar.
fun observerBlock31(fragment: ExploreAreaDialogFragment): suspend (Float) -> Unit = { offset ->
    fragment.mBinding.searchFilterBarView.translationY = offset
}

fun <T> observerBlock32(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// A touch anywhere while typing closes the keyboard bar.
fun observerBlock33(fragment: ExploreAreaDialogFragment): suspend (MotionEvent) -> Unit = { event ->
    if (event.action == MotionEvent.ACTION_DOWN && fragment.mBinding.searchView.editText.hasFocus()) {
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }
}

fun <T> observerBlock34(fragment: ExploreAreaDialogFragment) = logFlowError<T>(fragment)

// ─── Search and refresh ─────────────────────────────────────────────────────

/** Typing ends: the field loses focus and the keyboard closes. */
internal fun MySearchView.clearFocusAndHideKeyboard() {
    editText.clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(editText.windowToken, 0)
}

/** A submitted keyword searches again from the first page. */
fun ExploreAreaDialogFragment.runSearchKeyword() {
    mBinding.searchView.clearFocusAndHideKeyboard()
    viewModel.resetExpertSearch()
    triggerSearchExpertContentApi()
}

/** Leaving the search view: its results and tab are cleared for the next search. */
fun ExploreAreaDialogFragment.resetSearchState() {
    viewModel.resetExpertSearch()
    searchHeaderAdapter.selectedTabPosition = 0
    searchHeaderAdapter.filterButtonCount = 0
    searchHeaderAdapter.notifyItemChanged(0)
}

/** Pull-to-refresh reloads the featured itineraries and the strategies from the first page. */
fun ExploreAreaDialogFragment.refreshSwipeContent() {
    viewModel.resetItinerary()
    viewModel.loadOverviewEntryByTour(exploreTourLocations.map { it.locationKey })
    triggerMainItineraryAPI()
}

/** The search results page on: reaching the end loads the next page of the shown tab. */
fun searchResultScrollCallback(fragment: ExploreAreaDialogFragment): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                fragment.mBinding.searchView.clearFocusAndHideKeyboard()
            }
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.triggerSearchExpertContentApi()
            }
        }
    }

/** Once the toolbar is in place it shows the full title of the open header. */
suspend fun ExploreAreaDialogFragment.initToolbarLoad() {
    applyTitleCollapse(100.0)
}

/** The strategies list starts with its first page. */
suspend fun ExploreAreaDialogFragment.initStrategiesItineraryLoad() {
    triggerMainItineraryAPI()
}
