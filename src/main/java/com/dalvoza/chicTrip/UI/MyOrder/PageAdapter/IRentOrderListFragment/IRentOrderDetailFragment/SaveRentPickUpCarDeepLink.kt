package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

// 儲存 取車 deep link
fun saveRentPickUpCarDeepLink(model: IRentOrderDetailFragmentViewModel, data: JSONObject) {

    // 取車 deep link
    model.orderNo = JsonObjectService.getString(data,"data")

}
