package listener

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject

/**
 * A tap on one iRent order in the order list; [viewType] is the row's view type.
 */
interface OnItemClickListener {
    fun onItemClick(item: IRentOrderListObject, viewType: Int)
}
