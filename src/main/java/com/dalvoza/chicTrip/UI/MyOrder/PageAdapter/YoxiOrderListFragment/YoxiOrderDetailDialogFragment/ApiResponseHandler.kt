/*
 * Turns the order-detail API callbacks into state on SelteTorDetailDialogFragmentViewModel and
 * into status messages on its mApiStatusListener. On success it reads the fields of the response's
 * "data" object on the IO dispatcher inside viewModelScope. It stores them as one
 * SelteTorDetailObject, then reports a success ApiMessageModel tagged GET_YOXI_ORDER_DETAIL. Both
 * error callbacks report a failure model with the same tag, message and HTTP code, and leave the
 * stored detail untouched.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import app.yoxi.order.SelteTorDetailObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class ApiResponseHandler(private val viewModel: SelteTorDetailDialogFragmentViewModel) :
    OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, httpCode: Int) {
        val jsonObject = data as JSONObject
        // viewModelScope is cancelled when the view model is cleared; a response arriving after
        // that sets neither the detail nor the success status.
        viewModel.viewModelScope.launch {
            // withContext suspends until parsing and the assignment finish, so the status call
            // below runs only after the new value is stored, back on the scope's main dispatcher.
            withContext(Dispatchers.IO) {
                // Every field is read from the nested "data" object, not from the top level of the
                // response.
                JsonObjectService.getJsonObject(jsonObject, "data").let {
                    val yoxiOrderId = JsonObjectService.getString(it, "yoxiOrderId")
                    val orderId = JsonObjectService.getLong(it, "orderId")
                    val createTime = JsonObjectService.getLong(it, "createTime")
                    val startTripTime = JsonObjectService.getString(it, "startTripTime")
                    val endTripTime = JsonObjectService.getString(it, "endTripTime")
                    val startAddress = JsonObjectService.getString(it, "startAddress")
                    val endAddress = JsonObjectService.getString(it, "endAddress")
                    val paymentTotal = JsonObjectService.getInt(it, "paymentTotal")
                    // The status string is compared with each enum key; a value that no key equals
                    // falls back to CANCEL_TRIP rather than failing.
                    val statusObject = JsonObjectService.getString(it, "status").let { status ->
                        YOXISelteTorListStateEnum.values().find { it.key == status }
                    } ?: YOXISelteTorListStateEnum.CANCEL_TRIP
                    val driverName = JsonObjectService.getString(it, "driverName")
                    val vehicleLicensePlate = JsonObjectService.getString(it, "vehicleLicensePlate")
                    val vehicleBrandName = JsonObjectService.getString(it, "vehicleBrandName")
                    val vehicleSeriesName = JsonObjectService.getString(it, "vehicleSeriesName")
                    val vehicleColor = JsonObjectService.getString(it, "vehicleColor")
                    val score = JsonObjectService.getInt(it, "score")
                    val overviewPolyline = JsonObjectService.getString(it, "overviewPolyline")
                    // The four getIn and getOut coordinates are passed to the constructor as
                    // inLongitude, inLatitude, outLongitude and outLatitude.
                    val getInLongitude = JsonObjectService.getDouble(it, "getInLongitude")
                    val getInLatitude = JsonObjectService.getDouble(it, "getInLatitude")
                    val getOutLongitude = JsonObjectService.getDouble(it, "getOutLongitude")
                    val getOutLatitude = JsonObjectService.getDouble(it, "getOutLatitude")
                    // Set before the success status below, so a listener reacting to that status
                    // can read mYOXISelteTorDetailObject.
                    viewModel.mYOXISelteTorDetailObject = SelteTorDetailObject(
                        yoxiOrderId = yoxiOrderId,
                        orderId = orderId,
                        createTime = createTime,
                        startTripTime = startTripTime,
                        endTripTime = endTripTime,
                        startAddress = startAddress,
                        endAddress = endAddress,
                        paymentTotal = paymentTotal,
                        status = statusObject,
                        driverName = driverName,
                        vehicleLicensePlate = vehicleLicensePlate,
                        vehicleBrandName = vehicleBrandName,
                        vehicleSeriesName = vehicleSeriesName,
                        vehicleColor = vehicleColor,
                        score = score,
                        overviewPolyline = overviewPolyline,
                        inLongitude = getInLongitude,
                        inLatitude = getInLatitude,
                        outLongitude = getOutLongitude,
                        outLatitude = getOutLatitude
                    )
                }

            }

            // Success carries an empty message; the listener learns that new detail exists only
            // through this call.
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    ApiUrlData.GET_YOXI_ORDER_DETAIL,
                    true,
                    ""
                )
            )
        }

    }

    /**
     * The response body is ignored here; only the message and httpCode reach the listener.
     */
    override fun onApiError(data: JSONObject, message: String, httpCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                ApiUrlData.GET_YOXI_ORDER_DETAIL,
                false,
                errorMessage = message,
                errorCode = httpCode
            )
        )
    }

    /**
     * Builds the same failure model as onApiError and reports it directly without a coroutine, so
     * the listener cannot tell the two paths apart except by message and code.
     */
    override fun onHttpError(message: String, httpCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                ApiUrlData.GET_YOXI_ORDER_DETAIL,
                false,
                errorMessage = message,
                errorCode = httpCode
            )
        )
    }
}
