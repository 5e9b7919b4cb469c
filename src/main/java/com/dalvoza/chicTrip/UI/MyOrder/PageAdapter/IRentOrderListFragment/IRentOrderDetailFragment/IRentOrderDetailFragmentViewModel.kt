/*
 * Holds the order-detail state and starts the two iRent requests for the detail screen. Each call
 * gets a call object from AppClientManager and passes it to a new ApiService together with an
 * IRentOrderDetailApiListener tagged with the request type. That listener routes the response back
 * into this view model.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * mIRentOrderDetailObject has no default, so reading it before it is assigned throws.
 */
class IRentOrderDetailFragmentViewModel : BaseViewModel() {
    // 訂單編號
    var orderNo = String()
    // iRent租車訂單詳情物件
    lateinit var mIRentOrderDetailObject: IRentOrderDetailObject

    /**
     * 取得 iRent 訂單詳情，結果以 onApiStatus 回報
     */
    fun callGetIRentOrderDetailApi(id: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).getIRENTOrderDetailAPI(id)
        // A success reaches onRentOrderDetailApiSuccess; a failure reaches the status listener
        // under GET_IRENT_ORDER_DETAIL.
        ApiService().httpResponseData(call, IRentOrderDetailApiListener(this, IRentOrderDetailApiListener.REQUEST_GET_IRENT_ORDER_DETAIL))
    }

    /**
     * 取得 iRent 取車的 deep link，結果以 onApiStatus 回報
     */
    fun callGetIRentPickUpCarDeepLinkApi() {
        val call = AppClientManager.create(ApiRepositories::class.java).getIRentPickUpCarDeepLinkAPI()
        // Takes no order id; a success goes to onRentPickUpCarDeepLinkApiSuccess.
        ApiService().httpResponseData(call, IRentOrderDetailApiListener(this, IRentOrderDetailApiListener.REQUEST_GET_DEEP_LINK))
    }
}
