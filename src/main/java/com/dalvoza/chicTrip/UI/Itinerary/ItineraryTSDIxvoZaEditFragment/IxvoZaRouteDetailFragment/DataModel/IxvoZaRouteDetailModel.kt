/*
 * Describes one route leg between two TrafficTSDPointModel points, with a traffic action, a detail
 * ID and a selection flag, and can be passed through a Parcel. writeToParcel writes the two
 * points, two strings and the flag in a fixed order. The private Parcel constructor, reached only
 * through CREATOR, reads them back in that same order.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel

data class IxvoZaRouteDetailModel (
    var startTSD: TrafficTSDPointModel,
    var endTSD: TrafficTSDPointModel,
    var trafficAction: String,
    var poiRouteDetailId: String,
    var isSelected: Boolean) : Parcelable {

    /**
     * Gives empty defaults: two default points, blank strings and not selected.
     */
    constructor(): this(
        TrafficTSDPointModel(), TrafficTSDPointModel(), "", "", false
    )

    /**
     * The points come from their own CREATOR because they are written inline with no type marker.
     * A null string read back becomes the text "null" through toString().
     */
    private constructor(parcel: Parcel): this(
        TrafficTSDPointModel.CREATOR.createFromParcel(parcel),
        TrafficTSDPointModel.CREATOR.createFromParcel(parcel),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt() == 1
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        startTSD.writeToParcel(parcel, flags)
        endTSD.writeToParcel(parcel, flags)
        parcel.writeString(trafficAction)
        parcel.writeString(poiRouteDetailId)
        // The Boolean is written as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxvoZaRouteDetailModel> = object :
            Parcelable.Creator<IxvoZaRouteDetailModel> {
            override fun createFromParcel(source: Parcel): IxvoZaRouteDetailModel {
                return IxvoZaRouteDetailModel(source)
            }

            override fun newArray(size: Int): Array<IxvoZaRouteDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
