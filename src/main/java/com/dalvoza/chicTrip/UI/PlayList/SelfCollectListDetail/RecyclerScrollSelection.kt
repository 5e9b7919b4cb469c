/*
 * Scroll listener for a horizontal, snapping list with two jobs on every idle state. If the list
 * rests at its end and selectionEnabled is true, it calls triggerRefreshDataApi. It then takes the
 * view the fragment's snap helper centres and writes the poiList entry at that view's adapter
 * position into selectedPoi.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager

class RecyclerScrollSelection(private val fragment: SelfCollectListDetailFragment, private val layoutManager: BaseLinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollHorizontally(1) is false only when nothing more lies toward the end.
        val canScrollHorizontally = recyclerView.canScrollHorizontally(1)
        if (!canScrollHorizontally && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val enabled = fragment.viewModel.selectionEnabled.value
            if (enabled) {
                fragment.triggerRefreshDataApi()
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // findSnapView returns null when no child can be snapped, so the selection is left
                // as it is.
                val centerPoiView = fragment.mLinearSnapHelper.findSnapView(layoutManager)
                if (centerPoiView == null) {
                    return
                } else {
                    val position = layoutManager.getPosition(centerPoiView)
                    // A negative position, such as RecyclerView.NO_POSITION for a view being
                    // removed, cannot index poiList.
                    if (position < 0) {
                        return
                    } else {
                        val homogeneousPoi = fragment.viewModel.poiList.value[position]
                        fragment.viewModel.selectedPoi.value = homogeneousPoi
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
