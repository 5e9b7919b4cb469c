/*
 * Scroll listener that pairs load-more paging with snap-driven selection. When the list rests at
 * the bottom, it asks the fragment for more data. When a scroll started by dragging the vertical
 * list settles, it finds the snapped view and looks up the matching PlayListPoi in the fragment's
 * horizontal adapter. It then refreshes the sheet, highlights the item's marker and moves the
 * camera to it.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import poi.PlayListPoi

class SnapScrollListener(
    val fragment: CollectListDetailDialogFragment,
    val snapHelper: LinearSnapHelper,
    val layoutManager: BaseLinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    // 當RecyclerView滾動狀態改變時呼叫
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 滑到底部且可讀取更多時，讀取更多資料
        if (!recyclerView.canScrollVertically(1) &&
            newState == RecyclerView.SCROLL_STATE_IDLE &&
            this.fragment.viewModel.isLoadMoreEnabled
        ) {
            // This check runs before the when, so one idle stop at the bottom can both load more
            // and update the snapped item.
            this.fragment.loadMoreData(true)
        }

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Dragging records the vertical list's id in the fragment; the idle branch reads
                // it back.
                this.fragment.mVerticalRecyclerViewId = this.fragment.mBinding.verticalRecyclerView.id
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 如果不是垂直RecyclerView，離開
                if (this.fragment.mVerticalRecyclerViewId != this.fragment.mBinding.verticalRecyclerView.id) {
                    // The idle branch returns here unless the recorded id matches the vertical
                    // list's id.
                    return
                }

                // Any exception in the snap handling is printed and swallowed, so scrolling goes
                // on.
                try {
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return

                    val startItemPosition = layoutManager.getPosition(snapView)
                    // getPosition gives a negative value, RecyclerView.NO_POSITION (-1), for a
                    // view with no adapter position.
                    if (startItemPosition < 0) {
                        return
                    }

                    // The snapped position indexes mHorizontalAdapter.items, so that list must
                    // line up with this layout manager. An out-of-range index or a non-PlayListPoi
                    // element throws and is caught below.
                    val item = fragment.mHorizontalAdapter.items[startItemPosition] as PlayListPoi

                    // The sheet is refreshed first, then the marker is highlighted, then the
                    // camera moves to the same item.
                    this.fragment.refreshSheetContent()

                    this.fragment.highlightMarker(item.id)

                    fragment.moveCameraToPoi(item)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
