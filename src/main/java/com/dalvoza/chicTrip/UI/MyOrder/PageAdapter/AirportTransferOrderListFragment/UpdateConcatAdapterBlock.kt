/*
 * Rebuilds the fragment's concatenated list from the view model's orders: it detaches every
 * current adapter, builds new ones on the IO dispatcher, then attaches them in the caller's
 * context.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/// Update concat adapter block
/// [fragment]: airport transfer order list fragment
internal class UpdateConcatAdapterBlock(private val fragment: AirportTransferOrderListFragment) {

    suspend fun run() {

        fragment.apply {

            mConcatAdapter.adapters.map { adapter ->

                mConcatAdapter.removeAdapter(adapter)
            }

            val orders = viewModel.getOrderList()

            val list = ArrayList<RecyclerView.Adapter<*>>()
            withContext(Dispatchers.IO) { UpdateConcatAdapterItemsBlock(orders, fragment, list).run() }

            // Adapters are added in list order, which is the display order set by the items
            // builder.
            list.map { adapter ->

                mConcatAdapter.addAdapter(adapter)
            }
        }
    }
}
