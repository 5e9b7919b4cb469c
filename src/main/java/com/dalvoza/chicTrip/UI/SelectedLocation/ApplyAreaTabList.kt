/*
 * Shows a new area tab list in the areas bar and replaces every page in the pager adapter.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.SelectedLocationFragmentPageAdapter

internal suspend fun SelectedLocationFragment.applyAreaTabList(areaTabList: List<AreaTabModel>) {
    mBinding.areasBarView.setAreaList(areaTabList)

    val pageAdapter = this.mPageAdapter as SelectedLocationFragmentPageAdapter
    // Read before clear so that the removal notice covers every old item.
    val oldSize = pageAdapter.items.size
    pageAdapter.items.clear()
    pageAdapter.notifyItemRangeRemoved(0, oldSize)
    pageAdapter.items.addAll(areaTabList)
    pageAdapter.notifyItemRangeInserted(0, pageAdapter.items.size)
}
