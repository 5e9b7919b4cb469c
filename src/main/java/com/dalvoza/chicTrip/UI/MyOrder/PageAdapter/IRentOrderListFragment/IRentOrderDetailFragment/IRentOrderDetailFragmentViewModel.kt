package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject

/**
 * mIRentOrderDetailObject must be assigned before any read. orderNo starts empty.
 */
class IRentOrderDetailFragmentViewModel : BaseViewModel() {
    // 訂單編號
    var orderNo = String()
    // iRent租車訂單詳情物件
    lateinit var mIRentOrderDetailObject: IRentOrderDetailObject
}
