/*
 * Carries an itinerary id, a planning day and three further ids as one Parcelable value, each
 * defaulting to an empty string or zero. writeToParcel writes the four strings and then the day,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDInfoModel(
    val itineraryId : String =  "",
    val planningDay : Int =  0,
    val tsdId       : String =  "",
    val poiId       : String =  "",
    val focusMediaId: String =  ""
): Parcelable {

    // Parcel order has planningDay last, as written by writeToParcel.
    constructor(parcel: Parcel) : this(
        itineraryId  =  parcel.readString() as  String,
        tsdId        =  parcel.readString() as  String,
        poiId        =  parcel.readString() as  String,
        focusMediaId =  parcel.readString() as  String,
        planningDay  =  parcel.readInt()
    )

    // Hashed and printed with planningDay last.
    override fun hashCode(): Int {
        // Mixes the same five fields that the generated equals compares, so equal instances still
        // hash alike; the order differs from declaration order, so the results differ from what
        // the generated hashCode would give.
        var result = itineraryId.hashCode()
        result = 31 * result + tsdId.hashCode()
        result = 31 * result + poiId.hashCode()
        result = 31 * result + focusMediaId.hashCode()
        result = 31 * result + planningDay.hashCode()
        return result
    }

    override fun toString(): String =
        "TSDInfoModel(itineraryId=$itineraryId, tsdId=$tsdId, poiId=$poiId, focusMediaId=$focusMediaId, planningDay=$planningDay)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itineraryId)
        parcel.writeString(tsdId)
        parcel.writeString(poiId)
        parcel.writeString(focusMediaId)
        parcel.writeInt(planningDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android looks up when it unparcels
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<TSDInfoModel> {
        override fun createFromParcel(parcel: Parcel): TSDInfoModel {
            return TSDInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<TSDInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
