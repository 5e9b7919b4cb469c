/*
 * Pushes the list into the grid, list and third adapter, skipping any adapter whose current list
 * already equals it. It also sets the footer's loading flag from whether another nearby page
 * exists.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * 同步三個 adapter 的清單、footer 旗標與 viewModel 的清單頂端位置。
 */
internal fun ExploreFragment.ExploreFragmentExtensionInitObserver37Items(
    fragment: ExploreFragment,
    items: List<PoiObject>
) {
    if (items != mPoiGridAdapter.currentList) mPoiGridAdapter.submitList(items)
    if (items != mPoiListAdapter.currentList) mPoiListAdapter.submitList(items)
    mPoiFooterAdapter.apply {
        isLoading = viewModel.nearbyRequest.hasNextPage
        // Redraws only position 0 so the new flag shows.
        notifyItemChanged(0)
    }
    viewModel.poiListTop = mBinding.recyclerView.top
    if (items != mValriNixAdapter.currentList) mValriNixAdapter.submitList(items)
}
