/*
 * Watches scroll-state changes on the material grid and reads the last completely visible
 * positions, one per span, returning early when there are none.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoGridMaterialsDialogFragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class TsdGridScrollListener(
    private val fragment: TSDInfoGridMaterialsDialogFragment
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The cast requires the fragment's binding to be inflated and its grid to use a
        // StaggeredGridLayoutManager.
        val layoutManager = fragment.mBinding.recyclerView.layoutManager as StaggeredGridLayoutManager
        // Passing null makes the manager allocate an array sized to its span count.
        val completeItems = layoutManager.findLastCompletelyVisibleItemPositions(null)

        if (completeItems.isEmpty()) { return }

        // First completely visible position; not used further
        val position = completeItems.first()
    }
}
