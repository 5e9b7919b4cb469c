/*
 * Reacts only to the card list reaching the idle state while the sheet is collapsed. At the right
 * end it raises the loading flag. On every idle stop it finds the card centred by the snap helper
 * and focuses that POI.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import app.explore.model.PoiObject

class CardScrollListener(
    private val fragment: ExploreFragment,
    private val layoutManager: BaseLinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val currentSheetState = fragment.viewModel.sheetStateSubject.value
        // Any other sheet state ignores scroll events, so neither loading nor focusing happens.
        if (currentSheetState != SheetViewStateEnum.COLLAPSE_VIEW) {
            return
        }

        // Direction 1 checks for content to the right; false means the last card is already fully
        // in view.
        val canScrollRight = recyclerView.canScrollHorizontally(1)
        val scrollingStopped = newState == RecyclerView.SCROLL_STATE_IDLE
        if (!canScrollRight && scrollingStopped) {
            fragment.selfRef.viewModel.loadingSubject.onNext(true)
        }

        if (scrollingStopped) {
            try {
                val snappedView = (fragment.mLinearSnapHelper as LinearSnapHelper)
                    .findSnapView(layoutManager) ?: return
                // A negative position is skipped below, and an index past the list end gives null
                // instead of throwing.
                val centeredIndex = layoutManager.getPosition(snappedView)
                if (centeredIndex >= 0) {
                    val selectedItem = try {
                        fragment.mValriNixAdapter.currentList[centeredIndex] as PoiObject
                    } catch (e: IndexOutOfBoundsException) { null }
                    if (selectedItem != null) {
                        fragment.focusPoi(selectedItem)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
