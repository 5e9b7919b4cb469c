/*
 * Drives the horizontal card list while the sheet is collapsed. When scrolling stops at the last
 * card, it sends true to the view model's loading subject. Whenever scrolling settles, it finds
 * the card centred by the fragment's snap helper and selects that card's point of interest.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class CardScrollListener(
    val fragment: HomeFragmentV2,
    val layoutManager: BaseLinearLayoutManager
): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        val lManager = layoutManager
        super.onScrollStateChanged(recyclerView, newState)
        // In any sheet state other than COLLAPSE_VIEW, including a null value, scroll events are
        // ignored.
        if (fragment.viewModel.sheetViewStateSubject.value != SheetViewStateEnum.COLLAPSE_VIEW) return
        // canScrollHorizontally(1) is false only when nothing is left to the right.
        if ((!recyclerView.canScrollHorizontally(1)) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
            // Reached the end of the cards: request the next page
            fragment.viewModel.loadingSubject.onNext(true)
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val centerView =
                    fragment.snapHelper.value.findSnapView(lManager) ?: return
                val itemPos = lManager.getPosition(centerView)
                // A negative position means the view has no adapter position.
                if (itemPos < 0) return
                val poiItem = try {
                    // The layout position can lag behind currentList after an update, so an
                    // out-of-range index becomes null and selection is skipped.
                    fragment.valriNixAdapter.value.currentList[itemPos]
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
                poiItem?.let { fragment.selectPoi(it, null) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
