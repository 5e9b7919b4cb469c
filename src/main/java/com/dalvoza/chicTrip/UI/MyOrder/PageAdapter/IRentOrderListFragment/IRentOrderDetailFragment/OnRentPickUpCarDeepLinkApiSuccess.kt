/*
 * Saves the pick-up deep link from a successful response on the IO dispatcher, then reports
 * success to the status listener.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/*********************************************************************/
// getRentPickUpCarDeepLink api json 解析
/*********************************************************************/
suspend fun IRentOrderDetailFragmentViewModel.onRentPickUpCarDeepLinkApiSuccess(data: JSONObject) {

    withContext(Dispatchers.IO) {
        // Puts the response's top-level "data" string into orderNo before the listener below runs.
        saveRentPickUpCarDeepLink(model = this@onRentPickUpCarDeepLinkApiSuccess, data)
    }

    // 回傳結果
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_IRENT_PICK_UP_CAR_DEEP_LINK", true, ""))

}
