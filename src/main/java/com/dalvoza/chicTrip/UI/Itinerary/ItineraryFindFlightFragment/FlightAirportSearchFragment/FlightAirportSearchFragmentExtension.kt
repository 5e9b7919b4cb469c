/*
 * Rebuilds the fragment's concatAdapter from the view model's current query and results. Every
 * child adapter is removed first. Then one of three things happens: nothing is added, a one-row
 * empty placeholder is added, or a fresh keyword-highlighting paging adapter is added. When there
 * are results, a coroutine in the fragment's lifecycleScope passes the new adapter to
 * collectAdapterLifecycle so that it receives paging data.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportEmptyAdapter.FlightAirportEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportItemAdapter.FlightAirportItemAdapter
import kotlinx.coroutines.launch

/**
 * 執行更新適配器 Adapter
 */
fun FlightAirportSearchFragment.updateAdapter() {
    // 根據當前的 ConcatAdapter 執行清理動作，移除所有的 Adapter
    concatAdapter.adapters.map { concatAdapter.removeAdapter(it) }

    // With an empty query, the list stays blank after the removal above.
    if (viewModel.searchQuery.value.isNotEmpty()) { //如果搜索框內沒值不執行任何動作
        if (viewModel.locations.value.isEmpty()) { // 如果搜索結果為空
            concatAdapter.addAdapter(
                // 搜索不到符合資料的適配器
                FlightAirportEmptyAdapter(requireContext())
            )
        } else {
            // A new adapter is built on each call because the keyword is fixed at construction;
            // each click goes through a fresh ItemClickHandler that wraps this fragment.
            val itemAdapter = FlightAirportItemAdapter(
                requireContext(),
                viewModel.searchQuery.value,
                { airport -> ItemClickHandler(this)(airport) }
            )
            // Adapter 集合在更新後，指定相對應的 Adapter
            concatAdapter.addAdapter(itemAdapter)
            // 啟動 協程 coroutines
            lifecycleScope.launch {
                // 當 ViewModel 中的 pagingDataFlow 被取出時
                // 將相對應的分頁資料更新到 FlightAirportItemAdapter 中。
                collectAdapterLifecycle(itemAdapter, this@updateAdapter)
            }
        }
    }
}
