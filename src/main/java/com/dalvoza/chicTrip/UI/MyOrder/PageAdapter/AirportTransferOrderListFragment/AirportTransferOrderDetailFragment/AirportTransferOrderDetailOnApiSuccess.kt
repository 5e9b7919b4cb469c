/*
 * Turns a successful airport-transfer order detail response into an
 * AirportTransferOrderDetailObject, stores it on the view model, and then reports success through
 * the view model's status listener. The parsing runs on Dispatchers.IO, and the listener is called
 * only after that block returns. Because of this order, a listener that reads the stored detail
 * object finds it already set.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class AirportTransferOrderDetailOnApiSuccess(
    private val model: AirportTransferOrderDetailFragmentViewModel,
    private val data: JSONObject
) {
    /**
     * Suspends until parsing and storing finish, then notifies. Callers must invoke it from a
     * coroutine.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val dataObject = JsonObjectService.getJsonObject(data, "data")
            // The placeholders (empty strings, amount 0, status CANCEL) are overwritten field by
            // field below. Only status can keep its placeholder value.
            val detailObject = AirportTransferOrderDetailObject(
                "",0,
                "","","","",
                "","","","",
                AirportTransferOrderStateEnum.CANCEL
            )
            detailObject.orderId = JsonObjectService.getString(dataObject, "orderId")
            detailObject.amount = JsonObjectService.getInt(dataObject, "amount")
            detailObject.orderTime = JsonObjectService.getString(dataObject, "orderTime")
            detailObject.departureAddress= JsonObjectService.getString(dataObject, "departureAddress")
            detailObject.departureTime= JsonObjectService.getString(dataObject, "departureTime")
            detailObject.arrivalAddress= JsonObjectService.getString(dataObject, "arrivalAddress")
            detailObject.driverName= JsonObjectService.getString(dataObject, "driverName")
            detailObject.vehicleType= JsonObjectService.getString(dataObject, "vehicleType")
            detailObject.vehicleLicense= JsonObjectService.getString(dataObject, "vehicleLicense")
            detailObject.webUrl= JsonObjectService.getString(dataObject, "webUrl")
            // The raw status string is compared with each enum constant's key, and the first match
            // is used.
            val status = JsonObjectService.getString(dataObject, "status")
            // An unknown status key leaves the CANCEL default in place
            AirportTransferOrderStateEnum.values().find {
                it.key == status
            }?.let {
                detailObject.status = it
            }

            // This assignment happens inside the IO block, before the notification below is sent.
            model.mAirportTransferOrderDetailObject = detailObject
        }
        // Runs after withContext returns, so it is back on the caller's dispatcher. It sends the
        // request tag with success true and an empty message.
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_AIRPORT_TRANSFER_ORDER_DETAIL",
                true,
                ""
            )
        )
    }
}
