/*
 * On each scroll event, this switches the parent dialog's swipe-to-refresh on or off. It then
 * records the first visible item position in the view model, in the horizontal or vertical slot
 * that matches the current orientation.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment

class TravelDetailByDayPageScrollListener(private val fragment: TravelDetailByDayPageFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {

        //垂直下拉操作
        if (dy < 1 && dy > -10) {//超過該值 swipe Refresh Layout 失效
            val fragmentByDay = fragment.requireParentFragment() as TravelDetailDialogFragment
            // For such a small delta, refresh is enabled only when scrollOffset is nonzero; at
            // exactly 0F it is disabled and any running refresh is stopped.
            if (fragment.mViewModel.scrollOffset != 0F) {
                //開啟 Swipe Refresh Layout
                fragmentByDay.binding.contentLayout.swipeRefreshLayout.isEnabled= true
            } else {
                fragmentByDay.binding.contentLayout.swipeRefreshLayout.isRefreshing = false
                //關閉 Swipe Refresh Layout
                fragmentByDay.binding.contentLayout.swipeRefreshLayout.isEnabled = false
            }
        } else {
            val fragmentByDay = fragment.requireParentFragment() as TravelDetailDialogFragment
            fragmentByDay.binding.contentLayout.swipeRefreshLayout.isRefreshing = false
            //關閉 Swipe Refresh Layout
            fragmentByDay.binding.contentLayout.swipeRefreshLayout.isEnabled = false
        }

        //紀錄上一次視角位置
        val layoutManager = fragment.binding.recyclerView.layoutManager
        // Orientation 0 is LinearLayoutManager.HORIZONTAL. The orientation is read from the
        // fragment's own recyclerView, while the position is read from rv.
        if ((layoutManager as LinearLayoutManager).orientation == 0) {
            //是水平
            fragment.mViewModel.horizontalScrollPosition = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            //是垂直
            fragment.mViewModel.verticalScrollPosition = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }
}
