/*
 * Attaches the vertical adapter with a new vertical layout manager on every call and then restores
 * the saved scroll position; unlike the horizontal loader, it does not check whether the adapter
 * is already attached.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager

suspend fun TravelDetailByDayPageFragment.loadVerticalLayout() {
    val linearLayoutManager = withContext(Dispatchers.c) {
        BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
    binding.recyclerView.apply {
        adapter = verticalAdapter
        layoutManager = linearLayoutManager
    }
    restoreScrollPosition()
}
