package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flips viewModel.showRoute and swaps the FAB icon, then rebuilds the day list and redraws the
 * route. All view work runs on Dispatchers.Main.
 */
suspend fun ExpertsItineraryDialogFragment.updateShowRouteState() {
    val newRouteState = !viewModel.showRoute
    withContext(Dispatchers.Main) {
        locationFab.setImageDrawable(
            if (newRouteState) ResourcesCompat.getDrawable(
                resources, R.drawable.ic_hide_route, null
            )
            else ResourcesCompat.getDrawable(resources, R.drawable.ic_show_route, null)
        )
    }
    viewModel.showRoute = newRouteState

    // 檢查星期幾是否都沒有 TSD
    val isNoAnyTSD = viewModel.itinerary.dayList.map {
        it.tsdList.isEmpty()
    }.stream().allMatch { it }

    // allMatch is also true when dayList is empty. In that case the flag stays flipped, but the
    // list and markers are left as they were.
    if (isNoAnyTSD) {
        withContext(Dispatchers.Main) {
            changeDayFabVisibility()
            Toast.makeText(
                requireContext(),
                getString(R.string.itinerary_no_routing_location),
                Toast.LENGTH_SHORT
            ).show()
        }
        return
    }

    // 檢查是否有1天的行程未展開
    val isAllDayCollected = viewModel.smallItineraryList.filter {
        // This is true when there are no day headers (viewType 0) at all.
        it.viewType == 0
    }.map { it.isExpand }.stream().allMatch { it }
    withContext(Dispatchers.Main) {
        val updatedList = viewModel.smallItineraryList.map {
            // 如果 viewType 不是 SMALL_ITINERARY_DAY_HEADER，直接複製
            if (it.viewType != 0) {
                it.copy()
            } else {
                it.copy().apply {
                    // Showing the route collapses every header. Hiding it expands all headers
                    // unless every one was already expanded, in which case they collapse.
                    isExpand = !newRouteState && !isAllDayCollected
                }
            }
        }
        // 設置更新後的列表並通知適配器
        viewModel.smallItineraryList.clear()
        viewModel.smallItineraryList.addAll(updatedList)
        itineraryAdapter.notifyDataSetChanged()
    }
    withContext(Dispatchers.Main) {
        // Old markers are removed first so they don't pile up under the new route.
        _tmpMarkerList.forEach {
            it.remove()
        }
        _tmpMarkerList.clear()
        renderItineraryRoute(viewModel.selectedDay)
    }
}
