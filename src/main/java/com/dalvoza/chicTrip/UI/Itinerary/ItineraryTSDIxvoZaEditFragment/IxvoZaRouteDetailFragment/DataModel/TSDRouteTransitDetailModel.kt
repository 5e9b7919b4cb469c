/*
 * Pairs a transit route summary with its ordered segments for Parcel transport. The summary is
 * written inline first, then the segment count and each segment. The Parcel constructor reads them
 * in that order through each type's CREATOR.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDRouteTransitDetailModel(
    var tsdRouteTransit: TSDRouteTransitModel,
    var routeTransitDetailList: List<TSDRouteTransitDetailList>
) : Parcelable {

    constructor(p: Parcel): this(
        TSDRouteTransitModel.CREATOR.createFromParcel(p),
        mutableListOf<TSDRouteTransitDetailList>().apply {
            repeat(p.readInt()) { add(TSDRouteTransitDetailList.CREATOR.createFromParcel(p)) }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tsdRouteTransit.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many segments to read; an empty list writes just 0.
        parcel.writeInt(routeTransitDetailList.size)
        routeTransitDetailList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDRouteTransitDetailModel> = object : Parcelable.Creator<TSDRouteTransitDetailModel> {
            override fun createFromParcel(source: Parcel): TSDRouteTransitDetailModel {
                return TSDRouteTransitDetailModel(source)
            }

            override fun newArray(size: Int): Array<TSDRouteTransitDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
