/*
 * Requests the order list and rebuilds the RecyclerView's concatenated adapters from the view
 * model's month map. getAgodaOrderList hands the call to ApiService with a listener built around
 * the view model. updateConcatAdapter reads ordersByMonth, so it shows fresh data only after the
 * response has been parsed. The result is either an empty-state adapter alone, or a title adapter
 * followed by a header adapter and an item adapter for each month in ascending order.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListEmptyAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListItemHeaderAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun AgodaOrderListFragment.getAgodaOrderList() {
    lifecycleScope.launch {
        // The view model is read once, so the listener is tied to this instance.
        val mViewModel = viewModel
        val call = AppClientManager.create(ApiRepositories::class.java).getAgodaOrderListAPI()
        ApiService().httpResponseData(call, AgodaOrderListApiListener(mViewModel))
    }
}

fun AgodaOrderListFragment.updateConcatAdapter() {
    lifecycleScope.launch {
        // Detach the adapters currently shown before rebuilding the list
        mConcatAdapter.adapters.onEach { adapter -> mConcatAdapter.removeAdapter(adapter) }

        val dataOriginMap = (viewModel).ordersByMonth
        val dataAdapterList = ArrayList<RecyclerView.Adapter<*>>()
        // Adapters are built off the main thread and attached to mConcatAdapter only after control
        // returns to the launch context.
        withContext(Dispatchers.IO) {
            if (dataOriginMap.isEmpty()) {
                AgodaOrderListEmptyAdapter(requireContext()).also { dataAdapterList.add(it) } // empty
            } else {
                AgodaOrderListHeaderAdapter(requireContext()).also { dataAdapterList.add(it) } // title

                val keySet = dataOriginMap.keys
                // Orders numerically by year, then by month, with a missing month counting as 0.
                // String order would put "10/12" before "10/2"; this order puts "10/2" first.
                for (key in keySet.sortedWith(compareBy<String>({ it.split("/")[0].toInt() }, { it.split("/").getOrNull(1)?.toInt() ?: 0 }))) {
                    val splits = key.split("/")
                    val year = if (splits.isNotEmpty()) splits[0].toInt() else 0
                    // Month stays 0 unless the key splits into exactly two parts.
                    val month = if (splits.size == 2) splits[1].toInt() else 0
                    AgodaOrderListItemHeaderAdapter(requireContext(), year, month).also { dataAdapterList.add(it) }
                    // A key without a list still gets an item adapter, built over an empty list.
                    val dataOrders = (dataOriginMap[key] ?: ArrayList())
                    AgodaOrderListItemAdapter(requireContext(), this@updateConcatAdapter, dataOrders).also { dataAdapterList.add(it) }
                }
            }
        }

        // Adapters are added in list order, which sets the on-screen order.
        dataAdapterList.onEach { result -> mConcatAdapter.addAdapter(result) }
    }
}
