/*
 * Keeps the parent sorting sheet's bottom divider in step with the result list's scroll position,
 * and fades out notice bubbles as soon as the list starts moving. The listener holds the result
 * fragment and reaches its parent sorting fragment through nullable links, so each update does
 * nothing while the parent or its binding is absent.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

// Bottom divider scroll listener — drives the bottom-divider visibility around the parent sheet
class BottomDividerScrollListener(
    val fragment: OneClickSortingResultFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)

        // SCROLL_STATE_DRAGGING 或 SCROLL_STATE_FLING
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            // Fires once per change into a non-idle state, before any onScrolled deltas arrive.
            fragment.fadeOutNoticeMessages()
        }

    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val childCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // One past the last attached child; for example, firstVisible 7 with 3 children and 10
        // items gives 10, which counts as the bottom.
        val bottomView = firstVisible + childCount

        if (bottomView >= itemCount && itemCount > 0 && dy > 0) {
            // Reach to bottom when scrolling down
            fragment.parentSortingFragment?.mBinding?.bottomDivider?.visibility = View.GONE
        } else if (fragment.parentSortingFragment?.viewModel?.sheetViewState != SheetViewStateEnum.COLLAPSE_VIEW) {
            fragment.parentSortingFragment?.mBinding?.bottomDivider?.visibility = View.VISIBLE
        }

    }
}
