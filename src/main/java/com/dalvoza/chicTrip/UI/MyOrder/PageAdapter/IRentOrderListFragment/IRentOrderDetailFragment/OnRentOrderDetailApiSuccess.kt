/*
 * Parses a successful order-detail response on the IO dispatcher into the view model, then reports
 * success to its status listener.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/*********************************************************************/
// getRentOrderDetail api json 解析
/*********************************************************************/
suspend fun IRentOrderDetailFragmentViewModel.onRentOrderDetailApiSuccess(data: JSONObject) {

    // Suspends until parsing finishes, so listeners see the new detail object already set.
    withContext(Dispatchers.IO) {
        parseRentOrderDetail(data, model = this@onRentOrderDetailApiSuccess)
    }

    // 回傳結果
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_IRENT_ORDER_DETAIL", true, ""))

}
