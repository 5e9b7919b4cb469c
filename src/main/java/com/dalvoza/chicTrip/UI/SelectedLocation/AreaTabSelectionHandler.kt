package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel

/**
 * Syncs tab state, view model flow, and pager position when a tab item is selected.
 */
internal suspend fun SelectedLocationFragment.handleAreaTabSelection(selectedTab: AreaTabModel) {
    val currentList = viewModel.areaTabListFlow.value
    // The item whose seqNo matches gets true and every other item gets false, so tabs sharing a
    // seqNo would all be marked.
    currentList.forEach { item ->
        item.isSelect.onNext(item.seqNo == selectedTab.seqNo)
    }
    viewModel.areaTabListFlow.k(currentList)
    viewModel.selectedTabFlow.l(null, selectedTab)

    val position = viewModel.areaTabListFlow.value.indexOfFirst { tab ->
        tab.seqNo == selectedTab.seqNo
    }
    // indexOfFirst gives -1 when no tab has that seqNo, and then the pager is left where it is.
    if (position != -1) {
        binding.viewPager.c(position, false)
    }
    binding.areaTabBarView.refreshSelection()
}
