/*
 * Holds the details of one trip, including its order, status, driver, vehicle, driver position,
 * payment and rating flag, and moves them in two ways. handleJsonObjectToObject fills an existing
 * instance field by field from a JSONObject and returns that same instance. writeToParcel and the
 * CREATOR companion pack an instance into a Parcel and rebuild it from one. The three enum fields
 * go into the Parcel as their constant names and come back through valueOf, so writing and reading
 * must keep the same field order and types.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIRideDriverMarkerEnum
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.Factory.YOXITripInfoPaymentStatusTypeFactory
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.Factory.YOXITripInfoStatusTypeFactory

import org.json.JSONObject

data class YOXITripInfoObject(
    var hashId:String = "",
    var orderId: Long = 0,
    var status: YOXITripInfoStatusTypeEnum = YOXITripInfoStatusTypeEnum.NEW_ORDER,
    var driverName: String = "",
    var vehicleColor: String = "",
    var vehicleLicensePlate: String = "",
    var vehicleBrandName: String = "",
    var vehicleSeriesName: String = "",
    var duration: Int = 0,
    var driverLongitude: Double = 0.0,
    var driverLatitude: Double = 0.0,
    var startTripTime: Long = 0,
    var paymentTotal: Int = 0,
    var paymentStatus: YOXITripInfoPaymentStatusTypeEnum = YOXITripInfoPaymentStatusTypeEnum.INIT,
    var carIcon: YOXIRideDriverMarkerEnum = YOXIRideDriverMarkerEnum.DEFAULT,
    var travelMinutes: Int = 0,
    var driverPhone: String = "",
    var isRated: Boolean = false
): Parcelable {

    /**
     * Named CREATOR so the Android Parcelable machinery can find it; it rebuilds instances from
     * parcels produced by writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<YOXITripInfoObject> {
        override fun createFromParcel(parcel: Parcel): YOXITripInfoObject {
            // Arguments are positional and must follow the write order exactly: swapping the two
            // doubles would silently exchange longitude and latitude, and a type mismatch shifts
            // every later read. valueOf throws if a parcel holds a name that is no longer a
            // constant, for example after a rename.
            return YOXITripInfoObject(
                parcel.readString()!!,
                parcel.readLong(),
                YOXITripInfoStatusTypeEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                YOXITripInfoPaymentStatusTypeEnum.valueOf(parcel.readString()!!),
                YOXIRideDriverMarkerEnum.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) true else false
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<YOXITripInfoObject?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special contents such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format, so any new field must be written and read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.hashId)
        parcel.writeLong(this.orderId)
        // Enums are written as constant names, not ordinals, so reordering constants is harmless
        // but renaming one breaks reading.
        parcel.writeString(this.status.name)
        parcel.writeString(this.driverName)
        parcel.writeString(this.vehicleColor)
        parcel.writeString(this.vehicleLicensePlate)
        parcel.writeString(this.vehicleBrandName)
        parcel.writeString(this.vehicleSeriesName)
        parcel.writeInt(this.duration)
        parcel.writeDouble(this.driverLongitude)
        parcel.writeDouble(this.driverLatitude)
        parcel.writeLong(this.startTripTime)
        parcel.writeInt(this.paymentTotal)
        parcel.writeString(this.paymentStatus.name)
        parcel.writeString(this.carIcon.name)
        parcel.writeInt(this.travelMinutes)
        parcel.writeString(this.driverPhone)
        // The Boolean is sent as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (this.isRated) 1 else 0)
    }

    /**
     * Overwrites this instance in place and returns it, so a call can be chained, as in
     * YOXITripInfoObject().handleJsonObjectToObject(json). isRated is never assigned here, so it
     * keeps whatever value the instance already had.
     */
    fun handleJsonObjectToObject(jsonObject: JSONObject): YOXITripInfoObject {

        //hashId
        this.hashId = JsonObjectService.getString(jsonObject, "hashId")

        //orderId
        this.orderId = JsonObjectService.getLong(jsonObject, "orderId")

        //status
        when (val status: String = JsonObjectService.getString(jsonObject, "status")) {
            else -> {
                // The raw status text is turned into an enum by the factory rather than by
                // valueOf.
                this.status = YOXITripInfoStatusTypeFactory.invoke(status)
            }
        }

        //driverName
        this.driverName = JsonObjectService.getString(jsonObject, "driverName")

        //vehicleColor
        this.vehicleColor = JsonObjectService.getString(jsonObject, "vehicleColor")

        //vehicleLicensePlate
        this.vehicleLicensePlate = JsonObjectService.getString(jsonObject, "vehicleLicensePlate")

        //vehicleBrandName
        this.vehicleBrandName = JsonObjectService.getString(jsonObject, "vehicleBrandName")

        //vehicleSeriesName
        this.vehicleSeriesName = JsonObjectService.getString(jsonObject, "vehicleSeriesName")

        //duration
        this.duration = JsonObjectService.getInt(jsonObject, "duration")

        //driverLongitude
        this.driverLongitude = JsonObjectService.getDouble(jsonObject, "driverLongitude")

        //driverLatitude
        this.driverLatitude = JsonObjectService.getDouble(jsonObject, "driverLatitude")

        //startTripTime
        this.startTripTime = JsonObjectService.getLong(jsonObject, "startTripTime")

        //paymentTotal
        this.paymentTotal = JsonObjectService.getInt(jsonObject, "paymentTotal")

        //paymentStatus
        when (val paymentStatus: String = JsonObjectService.getString(jsonObject, "paymentStatus")) {
            else -> {
                // As with status, the factory maps the payment text to an enum.
                this.paymentStatus = YOXITripInfoPaymentStatusTypeFactory.invoke(paymentStatus)
            }
        }

        //carIcon
        val carIcon = JsonObjectService.getString(jsonObject, "carIcon")
        // Matches on each constant's key rather than its name; a key that matches no constant
        // yields DEFAULT instead of throwing.
        this.carIcon = YOXIRideDriverMarkerEnum.values().find { it.key ==  carIcon} ?: YOXIRideDriverMarkerEnum.DEFAULT

        //travelMinutes
        this.travelMinutes = JsonObjectService.getInt(jsonObject, "travelMinutes")

        //driverPhone
        this.driverPhone = JsonObjectService.getString(jsonObject, "driverPhone")

        return this
    }
}
