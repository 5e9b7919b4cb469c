/*
 * Builds the order detail screen from separate section adapters, one per part of the page. The
 * factory only chooses which sections appear and in what order. The order's status decides whether
 * the info section is shown. The shared callback reaches only the points and buttons sections.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailAdapterCallback
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailButtonsAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailInfoItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailPointsItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum

/**
 * The detail sections of one order, in display order: header, info (not for a cancelled order),
 * points, buttons.
 */
object AgodaOrderDetailAdapterFactory {
    /**
     * Returns the adapters as a plain list whose order is the on-screen order. Reordering the add
     * calls reorders the page.
     */
    fun createAgodaOrderDetailConcatAdapter(
        context: Context,
        listener: AgodaOrderDetailAdapterCallback,
        item: AgodaOrderDetailObject
    ): List<RecyclerView.Adapter<*>> {
        val adapters = ArrayList<RecyclerView.Adapter<*>>()
        adapters.add(AgodaOrderDetailHeaderAdapter(context, item))
        // A cancelled order yields three sections (header, points, buttons); any other status
        // yields four, with info second.
        if (item.status != AgodaOrderStateEnum.BOOKING_CANCELLED) {
            adapters.add(AgodaOrderDetailInfoItemAdapter(context, item))
        }
        // Only the points and buttons sections receive the listener. The header and info sections
        // get just the context and the order.
        adapters.add(AgodaOrderDetailPointsItemAdapter(context, item, listener))
        adapters.add(AgodaOrderDetailButtonsAdapter(context, item, listener))
        return adapters
    }
}
