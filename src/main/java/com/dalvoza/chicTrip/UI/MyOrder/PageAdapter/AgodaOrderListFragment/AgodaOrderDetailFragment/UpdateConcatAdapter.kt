/*
 * Rebuilds the order-detail page's adapters for one order. First it passes each adapter currently
 * in mConcatAdapter, together with attachedList, to AdPopupWindowUtils.addAdapterAttached. Next it
 * builds header, info, points and buttons adapters inside withContext(u0_2.b), then hands each new
 * adapter to mConcatAdapter.value.b. A cancelled booking gets no info adapter, so it has three new
 * adapters while any other status has four. Pull-to-refresh is turned back on only after every
 * adapter has been handed over.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailButtonsAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailInfoItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailPointsItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum
import kotlinx.coroutines.u0_2
import kotlinx.coroutines.withContext

/**
 * 更新ConcatAdapter
 */
internal suspend fun AgodaOrderDetailFragment.updateConcatAdapter(
    item: AgodaOrderDetailObject
) {
    // attachedList is passed, along with the concat adapter, in every addAdapterAttached call for
    // the adapters already present.
    val attachedList = ArrayList<Unit>()
    mConcatAdapter.value.adapters.forEach { adapter ->
        AdPopupWindowUtils.addAdapterAttached(mConcatAdapter.value, adapter, attachedList)
    }
    // Adapters are added in the order header, info, points, buttons, and they are handed to b in
    // this same list order.
    val adapterList: ArrayList<RecyclerView.Adapter<*>> = ArrayList()
    withContext(u0_2.b) {
        adapterList.add(
            AgodaOrderDetailHeaderAdapter(
                context = requireContext(),
                item = item
            )
        )
        // The empty branch skips the info item adapter for BOOKING_CANCELLED. For example, a
        // cancelled order gets only header, points and buttons.
        if (item.status == AgodaOrderStateEnum.BOOKING_CANCELLED) { } else {
            adapterList.add(
                AgodaOrderDetailInfoItemAdapter(
                    context = requireContext(),
                    item = item
                )
            )
        }
        // The points and buttons adapters also receive this fragment, unlike the header and info
        // adapters.
        adapterList.add(
            AgodaOrderDetailPointsItemAdapter(
                context = requireContext(),
                item = item,
                fragment = this@updateConcatAdapter
            )
        )
        adapterList.add(
            AgodaOrderDetailButtonsAdapter(
                context = requireContext(),
                item = item,
                fragment = this@updateConcatAdapter
            )
        )
    }
    // map is used here only for its side effect: each adapter is passed to b in list order, and
    // the resulting list is discarded.
    adapterList.map { mConcatAdapter.value.b(it) }
    // 釋放控件
    binding.refreshLayout.isEnabled = true
}
