/*
 * Holds the order groups that the list fragment shows, as a list of orders per string key.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject

class IRentOrderListFragmentViewModel : BaseViewModel() {
    var orders = HashMap<String, ArrayList<IRentOrderListObject>>()
}
