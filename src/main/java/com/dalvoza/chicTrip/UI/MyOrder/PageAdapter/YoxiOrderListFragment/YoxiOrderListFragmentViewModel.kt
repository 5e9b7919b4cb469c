/*
 * Holds the parsed orders that the API parser writes and the adapter rebuild reads.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject

import java.util.ArrayList
import java.util.HashMap

class YoxiOrderListFragmentViewModel : BaseViewModel() {
    /**
     * Keyed by unpadded year/month strings.
     */
    var orders: HashMap<String, ArrayList<YOXISelteTorListObject>> = hashMapOf()
}
