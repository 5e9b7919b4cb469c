/*
 * Holds airport transfer orders grouped by month; the parser writes them and the adapter rebuild
 * reads them.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject

/// An order list view model
class AirportTransferOrderListFragmentViewModel: BaseViewModel() {

    private var orderList = HashMap<String, ArrayList<AirportTransferOrderListObject>>()

    fun getOrderList(): HashMap<String, ArrayList<AirportTransferOrderListObject>> { return this.orderList }
    /**
     * Replaces the whole map, so orders from an earlier load are dropped, not merged.
     */
    fun setOrderList(orderList: HashMap<String, ArrayList<AirportTransferOrderListObject>>) { this.orderList = orderList }
}
