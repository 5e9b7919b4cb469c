package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel

/**
 * Syncs tab state, view model flow, and pager position when a tab item is selected.
 */
internal suspend fun SelectedLocationFragment.handleAreaTabSelection(selectedTab: AreaTabModel) {
    val currentList = viewModel.eventFlow.value
    // The item whose seqNo matches gets true and every other item gets false, so tabs sharing a
    // seqNo would all be marked.
    currentList.forEach { item ->
        item.isSelect.onNext(item.seqNo == selectedTab.seqNo)
    }
    viewModel.eventFlow.value = currentList
    viewModel.areasFlow.value = selectedTab

    val position = viewModel.eventFlow.value.indexOfFirst { tab ->
        tab.seqNo == selectedTab.seqNo
    }
    // indexOfFirst gives -1 when no tab has that seqNo, and then the pager is left where it is.
    if (position != -1) {
        mBinding.selectedLocationFragmentViewpager.setCurrentItem(position, false)
    }
    mBinding.areasBarView.scrollToSelected()
}
