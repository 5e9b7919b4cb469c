/*
 * Loads the next page of materials when the list comes to rest at its bottom.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType

class MyProfileScrollListener(
    private val fragment: MyProfileFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int): Unit = with(fragment) {
        super.onScrollStateChanged(recyclerView, newState)
        // 如果已到達最底
        if (currentMaterialType != MaterialType.FAVORITE.type && !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.page > 1) {
            loadMaterialList(false, true)
        } else if (currentMaterialType == MaterialType.FAVORITE.type && !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.isLoading) {
            loadMaterialList(false, true)
        }
    }
}
