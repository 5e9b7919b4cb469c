/*
 * Holds one order's details as a data class with mutable fields: ids, times, addresses, payment,
 * status, driver, vehicle, score, a polyline string and coordinates. Only the out coordinates may
 * be null.
 */
package app.yoxi.order

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum

/**
 * Data-class equality and hashCode cover every field, so changing a var alters both.
 */
data class SelteTorDetailObject(
    var yoxiOrderId: String,
    var orderId: Long,
    var createTime: Long,
    var startTripTime: String,
    var endTripTime: String,
    var startAddress: String,
    var endAddress: String,
    var paymentTotal: Int,
    var status: YOXISelteTorListStateEnum,
    var driverName: String,
    var vehicleLicensePlate: String,
    var vehicleBrandName: String,
    var vehicleSeriesName: String,
    var vehicleColor: String,
    var score: Int,
    var overviewPolyline: String,
    var inLongitude: Double,
    var inLatitude: Double,
    var outLongitude: Double?,
    var outLatitude: Double?
)
