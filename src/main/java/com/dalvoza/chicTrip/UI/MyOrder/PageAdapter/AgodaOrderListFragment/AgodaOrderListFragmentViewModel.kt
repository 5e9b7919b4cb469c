/*
 * Holds the month-grouped order map written by the API parser and read by the fragment's list
 * builder.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject

class AgodaOrderListFragmentViewModel : BaseViewModel() {

    /**
     * Stays empty until a successful parse, and while it is empty updateConcatAdapter shows only
     * the empty-state adapter.
     */
    var ordersByMonth: HashMap<String, ArrayList<AgodaOrderListObject>> = HashMap()

}
