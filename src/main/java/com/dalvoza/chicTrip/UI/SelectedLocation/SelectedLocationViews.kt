/*
 * Wires the location picker. The search bar, area tabs and pager write into the view model's
 * flows, and applyFlowObserver reads those flows back into the views. Page swipes set areasFlow,
 * and the pager follows it. countFlow loads a group, keywordFlow searches, and a value in areaFlow
 * ends the dialog.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The location picker's views and observers, set up by SelectedLocationFragment.

val SelectedLocationFragment.resultConcatAdapter: ConcatAdapter get() = getResultConcatAdapter()

/** Typing searches areas; back and cancel leave the search. */
fun SelectedLocationFragment.initSearchBarView() {
    val searchBar = mBinding.selectedLocationFragmentSearchBarView
    searchBar.onBackClick = { onBackEvent() }
    searchBar.onCancelClick = ClearSearchAction(this)
    // Typing and submitting use separate instances of KeywordChangeListener, so a submit is
    // handled like a typed change.
    searchBar.onKeywordChanged = KeywordChangeListener(this)
    searchBar.onKeywordSubmit = KeywordChangeListener(this)
}

/** A tapped area tab becomes the selected group. */
fun SelectedLocationFragment.initAreaTabBarView() {
    mBinding.areasBarView.onAreaSelected = AreaTabSelectedListener(this)
}

/** Swiping the pages selects the matching group. */
fun SelectedLocationFragment.initViewPager() {
    mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // getOrNull ignores a position outside the group list. The areasFlow collector then
            // finds the pager already on that page and does not move it.
            viewModel.eventFlow.value.getOrNull(position)?.let { viewModel.areasFlow.value = it }
        }
    }
    getBinding().selectedLocationFragmentViewpager.registerOnPageChangeCallback(mOnPageChangeCallback)
}

/** The recommend page's ads. */
fun SelectedLocationFragment.loadRecommendPageAdvertise() = getRecommendPageAdvertise()

suspend fun recommendPageAdvertise(fragment: SelectedLocationFragment, scope: CoroutineScope) {
    // The ad request runs in the given scope's context. If it throws, advertiseFlow keeps its old
    // value.
    val advertises = withContext(scope.coroutineContext) {
        AdvertiseService().getAdvertises(AdvertiseRequestParams(AdvertisePositionEnum.SELECT_LOCATION_RECOMMEND.position))
    }
    fragment.viewModel.advertiseFlow.value = advertises
}

/**
 * API results go to onApiState while the dialog is shown; the flows drive the tabs, the pages, the
 * search results and the final choice.
 */
@OptIn(FlowPreview::class)
fun SelectedLocationFragment.applyFlowObserver() {
    // Results arrive on the main thread because onApiState updates views. The subscription ends
    // the first time the predicate returns false.
    viewModel.disposables.add(
        viewModel.mApiMessageModel
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile(SelectedLocationApiListener(this, 4))
            .subscribe { onApiState(it) }
    )
    viewLifecycleOwner.lifecycleScope.launch {
        // Bound to the view's lifecycle: the collectors stop below STARTED and start again on
        // return, each reading the flows afresh.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The groups: one tab and one page each.
            launch {
                viewModel.eventFlow.collect { areaTabs ->
                    mBinding.areasBarView.setAreaList(areaTabs)
                    mPageAdapter.items.clear()
                    mPageAdapter.items.addAll(areaTabs)
                    mPageAdapter.notifyDataSetChanged()
                }
            }
            // The selected group's page is shown.
            launch {
                viewModel.areasFlow.collect { areaTab ->
                    val position = viewModel.eventFlow.value.indexOfFirst { it.seqNo == areaTab.seqNo }
                    // A seqNo missing from the list gives -1 and is skipped. The page jumps
                    // without a smooth scroll.
                    if (position >= 0 && mBinding.selectedLocationFragmentViewpager.currentItem != position) {
                        mBinding.selectedLocationFragmentViewpager.setCurrentItem(position, false)
                    }
                }
            }
            // A page asks for its group's areas.
            launch {
                // A seqNo of 0 or less is ignored.
                viewModel.countFlow.collect { seqNo ->
                    if (seqNo > 0) viewModel.getSelectAreaGroupDetail(seqNo)
                }
            }
            // The chosen area is recorded, handed back and the dialog closes.
            launch {
                // drop(1) skips the first value of every collection, so the value delivered when
                // collecting starts is not treated as a choice.
                viewModel.areaFlow.drop(1).collect { areaModel ->
                    viewModel.postAddClickLocation(areaModel)
                    // The callback runs before the dialog is dismissed.
                    callback?.invoke(areaModel)
                    dismissDialogFragment()
                }
            }
            launch {
                // Only the keyword left after 250 ms without change is used. An empty keyword
                // hides the results unless the user is logged in and refreshFlow has items, and it
                // clears errorFlow instead of searching.
                viewModel.keywordFlow.debounce(250L).collect { keyword ->
                    mBinding.resultRecyclerView.visibility = if (keyword.isEmpty() && (!viewModel.checkIsLogin() || viewModel.refreshFlow.value.isEmpty())) View.GONE else View.VISIBLE
                    if (keyword.isEmpty()) {
                        viewModel.errorFlow.value = mutableListOf()
                        updateResultAdapter()
                    } else {
                        viewModel.getLocationSearch(keyword)
                    }
                }
            }
            // A change to either list redraws the results.
            launch { viewModel.errorFlow.collect { updateResultAdapter() } }
            launch { viewModel.refreshFlow.collect { updateResultAdapter() } }
        }
    }
}
