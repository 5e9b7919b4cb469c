/*
 * Points the day page's list at the horizontal adapter. It first sets that adapter's expanded flag
 * for this day, which is false only when the view model's collapsedDays contains the day. If the
 * adapter is already attached it returns there. Otherwise it attaches the adapter with a new
 * horizontal layout manager and restores the saved scroll position.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager

suspend fun TravelDetailByDayPageFragment.loadHorizontalLayout() {
    withContext(Dispatchers.c) {
        var isExpend = true
        if (mViewModel.collapsedDays.contains(day)) {
            isExpend = false
        }
        horizontalAdapter?.setDayExpanded(day, isExpend)
    }
    // The early return comes after the flag update, so the flag is set on every call, even when
    // the layout is already in place.
    when(binding.recyclerView.adapter == horizontalAdapter) {
        true -> {
            return
        }
        false -> {}
    }
    val linearLayoutManager = withContext(Dispatchers.c) {
        BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }
    binding.recyclerView.apply {
        adapter = horizontalAdapter
        layoutManager = linearLayoutManager
    }
    restoreScrollPosition()
}
