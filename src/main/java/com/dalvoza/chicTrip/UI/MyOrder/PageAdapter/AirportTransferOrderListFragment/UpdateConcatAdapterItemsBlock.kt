/*
 * Builds the ordered adapters for the order list into the given list. This is a header, then one
 * month header and one item adapter per month with the newest month first, or a single empty-state
 * adapter when there are no months.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListEmptyAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListItemHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject

/// Update concat adapter items block
/// [orders]: order list
/// [fragment]: airport transfer order list fragment
/// [list]: adapter list
internal class UpdateConcatAdapterItemsBlock(

    private val orders: HashMap<String, ArrayList<AirportTransferOrderListObject>>,
    private val fragment: AirportTransferOrderListFragment,
    private val list: ArrayList<RecyclerView.Adapter<*>>,
) {

    fun run() {

        if (!orders.isEmpty()) {

            list.add(AirportTransferOrderListHeaderAdapter(fragment.requireContext()))

            // Months are sorted as "year/MM" strings so that text order matches date order.
            // "2023/9" becomes "2023/09" and falls after "2023/11" in descending order, which
            // plain text comparison would reverse.
            val keys = orders.keys.sortedByDescending { key ->

                val strings = key.split("/")

                // A missing part counts as 0, but a non-numeric part throws NumberFormatException.
                val year = if (strings.isNotEmpty()) strings[0].toInt() else 0
                val month = if (strings.size == 2) strings[1].toInt() else 0
                "$year/${month.toString().padStart(2, '0')}"
            }

            for (key in keys) {

                val strings = key.split("/")

                // The key is parsed again here because the sort gave only the order, not the
                // numbers.
                val year = if (strings.isNotEmpty()) strings[0].toInt() else 0
                val month = if (strings.size == 2) strings[1].toInt() else 0

                list.add(
                    AirportTransferOrderListItemHeaderAdapter(
                        fragment.requireContext(), year, month
                    )
                )

                // Keys come from the map itself, so the empty-list fallback is only a guard.
                val orderList = orders[key] ?: ArrayList()
                list.add(AirportTransferOrderListItemAdapter(fragment.requireContext(), fragment, orderList))
            }
        } else {

            list.add(AirportTransferOrderListEmptyAdapter(fragment.requireContext()))
        }
    }
}
