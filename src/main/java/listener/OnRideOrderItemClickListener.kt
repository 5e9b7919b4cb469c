package listener

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject

/**
 * A tap on one YOXI ride order in the order list.
 */
interface OnRideOrderItemClickListener {
    fun onItemClick(item: YOXISelteTorListObject)
}
