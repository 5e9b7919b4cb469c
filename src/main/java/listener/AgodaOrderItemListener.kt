package listener

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject

/**
 * A tap on one Agoda order in the order list.
 */
interface AgodaOrderItemListener {
    fun onOrderItem(item: AgodaOrderListObject)
}
