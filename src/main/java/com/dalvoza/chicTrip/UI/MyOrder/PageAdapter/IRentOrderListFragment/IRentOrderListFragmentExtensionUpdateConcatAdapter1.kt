/*
 * Rebuilds the fragment's concatenated list from viewModel.orders. It first removes the current
 * adapters, then builds either one empty-state adapter or a header plus, per key in
 * OrderComparators.orderKeys order, an item header and an item adapter, appended in that order.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListEmptyAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListItemHeaderAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sorting.OrderComparators

suspend fun IRentOrderListFragment.updateConcatAdapterBody() {
    mConcatAdapter.adapters.map { mConcatAdapter.removeAdapter(it) }
    val orders = viewModel.orders
    val adapters = ArrayList<RecyclerView.Adapter<*>>()
    withContext(Dispatchers.IO) {
        if (orders.isEmpty()) {
            adapters.add(IRentOrderListEmptyAdapter(requireContext()))
        } else {
            adapters.add(IRentOrderListHeaderAdapter(requireContext()))
            for (key in orders.keys.sortedWith(OrderComparators.orderKeys)) {
                // keys hold two numbers separated by "/"
                val parts = key.split("/")
                // For key "3/12", first is 3 and second is 12. With no "/", second stays 0. A part
                // that is not a whole number makes toInt throw NumberFormatException.
                val first = if (parts.isNotEmpty()) parts[0].toInt() else 0
                val second = if (parts.size == 2) parts[1].toInt() else 0
                adapters.add(IRentOrderListItemHeaderAdapter(requireContext(), first, second))
                val list = orders[key] ?: ArrayList()
                // ArrayList<Any>(list) copies the key's list, so the adapter does not share the
                // view model's list object.
                adapters.add(IRentOrderListItemAdapter(requireContext(), this@updateConcatAdapterBody, ArrayList<Any>(list)))
            }
        }
    }
    adapters.map { mConcatAdapter.addAdapter(it) }
}
