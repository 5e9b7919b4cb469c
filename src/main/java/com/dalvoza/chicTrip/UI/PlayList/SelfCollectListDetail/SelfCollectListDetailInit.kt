package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The setup steps onViewCreated runs for the own collect list: tools bar, lists, bottom (edit)
 * bar, buttons and the view model observers. The view model's favoriteState is the selection
 * (edit) mode of the list.
 */

internal fun SelfCollectListDetailFragment.initToolsBarView() {
    mBinding.toolsBarView.apply {
        setEditModel(false)
        // "Select" enters selection mode; the observer on favoriteState switches the bars.
        onSelectClick = { viewModel.favoriteState.value = true }
        // Cancel leaves selection mode, or closes the page outside it.
        onCancelClick = ToolsBarBackAction(this@initToolsBarView)
        // Share sends the link fetched when the map came ready; more opens the edit/delete sheet.
        onShareClick = ToolsBarShareAction(this@initToolsBarView)
        onMoreClick = ToolsBarMoreAction(this@initToolsBarView)
        onSelectAllToggle = { selectAll -> viewModel.updateSelectedAllStateAsyncData(selectAll) }
    }
}

internal fun SelfCollectListDetailFragment.initRecyclerView() {
    // The vertical list (header, POIs, footer) pages at its bottom edge.
    mBinding.recyclerView.apply {
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = mConcatAdapter
        addOnScrollListener(RecyclerScrollRefresh(this@initRecyclerView))
    }
    // The card row over the map pages at its end and selects the snapped card.
    val cardLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    mBinding.valriNixRecyclerView.apply {
        layoutManager = cardLayoutManager
        adapter = mValriNixAdapter
        addOnScrollListener(RecyclerScrollSelection(this@initRecyclerView, cardLayoutManager))
    }
}

internal fun SelfCollectListDetailFragment.initBottomBarView() {
    mBinding.editPanel.visibility = View.GONE
    // The secondary action deletes the selected POIs after a confirmation.
    // The primary action adds the selected POIs to an itinerary or to another list.
    mBinding.editPanel.onPrimaryActionClick = ShowAddToCollectList(this)
    mBinding.editPanel.onSecondaryActionClick = ShowDeletePlayListAlert(this)
}

internal fun SelfCollectListDetailFragment.initClickEvent() {
    // The map switch collapses the sheet to show the map.
    mBinding.switchFloatingButton.setOnClickListener(ClickEventListener(this, 0))
    // The location button recentres the map on the user (asking for the permission first).
    val locateMe = LocateMeAction(this)
    mBinding.locationFloatingButton.setOnClickListener { locateMe() }
}

internal fun SelfCollectListDetailFragment.initObserver() {
    val owner = viewLifecycleOwner
    // API results (list detail, share link, deletes) reach onApiState on the main thread until a
    // message arrives while the page is no longer added (CollectListEditListener's test).
    viewModel.disposables.add(viewModel.mApiMessageModel
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(ApiMessageFilter.instance)
        .takeWhile(CollectListEditListener(this))
        .subscribe(ApiResultConsumer(this, 0), ApiResultConsumer(this, 1)))
    val sheetLayout = SheetStateLayout(this)
    owner.lifecycleScope.launch {
        viewModel.sheetViewStateFlow.collect { state -> if (isAdded) sheetLayout(state) }
    }
    owner.lifecycleScope.launch {
        viewModel.poiList.collect { pois ->
            if (!isAdded) return@collect
            mItemAdapter.submitList(pois)
            mValriNixAdapter.submitList(pois)
            updateAdapterList()
            // The marker service keeps the map it finds at its first use, so markers wait for the
            // map (the list is asked for once it is ready).
            if (mMapFragment.mMap != null) updateMapMarkers()
        }
    }
    owner.lifecycleScope.launch {
        viewModel.overviewState.collect { overview ->
            if (!isAdded || overview.id.isEmpty()) return@collect
            mHeaderAdapter.overviewObject = overview
            mHeaderAdapter.notifyItemChanged(0)
        }
    }
    owner.lifecycleScope.launch {
        viewModel.selectedPoi.collect { poi ->
            if (!isAdded || poi.id.isEmpty()) return@collect
            mCollectListPOIMarkerService.setFocusedPOI(poi)
            // A POI without a card leaves the card row where it is.
            val index = mValriNixAdapter.currentPois.indexOfFirst { it.id == poi.id }
            if (index != -1) mBinding.valriNixRecyclerView.smoothScrollToPosition(index)
        }
    }
    owner.lifecycleScope.launch {
        viewModel.favoriteState.collect { isEditModel ->
            if (!isAdded) return@collect
            mBinding.toolsBarView.setEditModel(isEditModel)
            mBinding.editPanel.visibility = if (isEditModel) View.VISIBLE else View.GONE
            viewModel.handlePOIListEditState()
        }
    }
    owner.lifecycleScope.launch {
        viewModel.selectAllState.collect { selectAll ->
            if (isAdded) mBinding.toolsBarView.setSelectAll(selectAll)
        }
    }
    owner.lifecycleScope.launch {
        viewModel.selectedCount.collect { count ->
            if (isAdded) mBinding.editPanel.setSelectedCount(count)
        }
    }
}
