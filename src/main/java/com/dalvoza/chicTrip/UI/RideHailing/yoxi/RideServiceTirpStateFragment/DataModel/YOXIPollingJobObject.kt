package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

/**
 * @描述 : YOXI 叫車訂單 (polling job)：叫車時的起訖點與路線，及伺服器回傳的 hashId
 */
class YOXIPollingJobObject(
    var riderPhone: String? = "",
    var startLng: Double = 0.0,
    var startLat: Double = 0.0,
    var endLng: Double? = null,
    var endLat: Double? = null,
    var startAddress: String? = "",
    var endAddress: String? = "",
    var estimatePolyline: String? = "",
    var confirmTakeCar: Boolean = false
) : Parcelable {

    /**
     * The order's hash id. It is the job's first field: the hailing screen hands the confirmed
     * order's hash id over as riderPhone, and the trip screen reads it back as hashId.
     */
    var hashId: String
        get() = riderPhone ?: ""
        set(value) { riderPhone = value }

    /**
     * Whether the ride service already polls this order; a job from the arguments or the server
     * starts as not polled, so the trip screen switches the service's polling to it.
     */
    var polling: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YOXIPollingJobObject> = ModelParcelCreator(26)
    }

    fun updateFromJson(jsonObject: JSONObject) {
        //hashId
        this.hashId = JsonObjectService.getString(jsonObject, "hashId")
        // the ride's pick-up and drop-off and its estimated route, which the trip screen draws
        this.startLat = JsonObjectService.getDouble(jsonObject, "startLat")
        this.startLng = JsonObjectService.getDouble(jsonObject, "startLng")
        this.endLat = JsonObjectService.getDoubleOrNull(jsonObject, "endLat")
        this.endLng = JsonObjectService.getDoubleOrNull(jsonObject, "endLng")
        this.startAddress = JsonObjectService.getString(jsonObject, "startAddress")
        this.endAddress = JsonObjectService.getString(jsonObject, "endAddress")
        this.estimatePolyline = JsonObjectService.getString(jsonObject, "estimatePolyline")
    }

    /**
     * Written in the order ModelParcelCreator kind 26 reads: each nullable end coordinate is
     * preceded by an int marker, 0 for null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(riderPhone)
        out.writeDouble(startLng)
        out.writeDouble(startLat)
        out.writeInt(if (endLng == null) 0 else 1)
        endLng?.let { out.writeDouble(it) }
        out.writeInt(if (endLat == null) 0 else 1)
        endLat?.let { out.writeDouble(it) }
        out.writeString(startAddress)
        out.writeString(endAddress)
        out.writeString(estimatePolyline)
        out.writeInt(if (confirmTakeCar) 1 else 0)
    }

    override fun describeContents() = 0
}
