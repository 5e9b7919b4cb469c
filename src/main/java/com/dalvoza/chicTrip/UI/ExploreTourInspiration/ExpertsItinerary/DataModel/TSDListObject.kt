/*
 * Carries one itinerary entry between Android components by flattening its fields into a Parcel
 * and rebuilding them from it. writeToParcel emits the values in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same sequence, so
 * the two lists must be edited together. Booleans travel as 1 or 0 ints, and the optional
 * advertise is preceded by a presence flag. Strings that read back as null become empty strings.
 * The no-argument constructor gives a blank entry whose fields are filled in afterwards.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

/**
 * Every property is a var except flightDate, which is a val and so cannot be reassigned once the
 * object is built.
 */
data class TSDListObject(
    var index:Int,
    var id:String,
    var name:String,
    var tsdType:String,
    var coverUrl:String,
    var coverMemberName:String,
    var coverSource:String,
    var day:Int,
    var poiId:String,
    var countryId:Int,
    var countryName:String,
    var cityId:Int,
    var cityName:String,
    var areaId:Int,
    var areaName:String,
    var categoryName:String,
    var categoryIcon:String,
    var isHasNote:Boolean,
    var note:String,
    var arrivalTime:String,
    var stayTime:Int,
    var isUseCustomArrivalTime:Boolean,
    var customArrivalTime:String,
    var isUseCustomDepartureTime:Boolean,
    var customDepartureTime:String,
    var arrivalTrafficType:String,
    var arrivalTrafficTime:Int,
    var tsdRouteDetailId:String,
    var overviewPolyline:String,
    var isDepartureTimeOverlap:Boolean,
    var isArrivalTimeOverlap:Boolean,
    var crossDayQuantity:Int,
    var longitude:Double,
    var latitude:Double,
    var advertise: AdvertiseObject?,
    var isShowiRent:Boolean,
    var isShowYoxi:Boolean,
    var terminal:String,
    var flightNumber:String,
    var transferTime:Int,
    val flightDate:String,
    var location:String,
    var takeoffLandingType:String,
    var isFavorite:Boolean
) : Parcelable{
    /**
     * Arguments are positional, so each read must match the type and position of the write at the
     * same place in writeToParcel; one skipped or mistyped read shifts every later field onto the
     * wrong bytes. readString returns a nullable value, so a null slot yields an empty string
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else AdvertiseObject.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0
    )



    /**
     * This order defines the layout the Parcel constructor expects; a new field needs a write here
     * and a read at the matching spot there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(tsdType)
        parcel.writeString(coverUrl)
        parcel.writeString(coverMemberName)
        parcel.writeString(coverSource)
        parcel.writeInt(day)
        parcel.writeString(poiId)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeInt(areaId)
        parcel.writeString(areaName)
        parcel.writeString(categoryName)
        parcel.writeString(categoryIcon)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back with != 0, so any
        // non-zero int comes back as true.
        parcel.writeInt(if (isHasNote) 1 else 0)
        parcel.writeString(note)
        parcel.writeString(arrivalTime)
        parcel.writeInt(stayTime)
        parcel.writeInt(if (isUseCustomArrivalTime) 1 else 0)
        parcel.writeString(customArrivalTime)
        parcel.writeInt(if (isUseCustomDepartureTime) 1 else 0)
        parcel.writeString(customDepartureTime)
        parcel.writeString(arrivalTrafficType)
        parcel.writeInt(arrivalTrafficTime)
        parcel.writeString(tsdRouteDetailId)
        parcel.writeString(overviewPolyline)
        parcel.writeInt(if (isDepartureTimeOverlap) 1 else 0)
        parcel.writeInt(if (isArrivalTimeOverlap) 1 else 0)
        parcel.writeInt(crossDayQuantity)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        // The flag tells the reader whether an AdvertiseObject follows. A null advertise takes
        // only the single int 0, while a present one takes the int 1 followed by whatever
        // AdvertiseObject writes for itself.
        if(advertise == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The !! is reached only after the null check above. The nested object is written
            // inline into this same parcel and is read back by AdvertiseObject.createFromParcel at
            // the matching position.
            advertise!!.writeToParcel(parcel,flags)
        }
        parcel.writeInt(if (isShowiRent) 1 else 0)
        parcel.writeInt(if (isShowYoxi) 1 else 0)
        parcel.writeString(terminal)
        parcel.writeString(flightNumber)
        parcel.writeInt(transferTime)
        parcel.writeString(flightDate)
        parcel.writeString(location)
        parcel.writeString(takeoffLandingType)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because that is the field Android's Parcelable mechanism
     * looks up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TSDListObject> {



        override fun createFromParcel(parcel: Parcel): TSDListObject {
            return TSDListObject(parcel)
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<TSDListObject?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Blank entry: numbers are 0, strings are empty, flags are false and advertise is null, except
     * day, which starts at 1.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        1,
        "",
        0,
        "",
        0,
        "",
        0,
        "",
        "",
        "",
        false,
        "",
        "",
        0,
        false,
        "",
        false,
        "",
        "",
        0,
        "",
        "",
        false,
        false,
        0,
        0.0,
        0.0,
        null,
        false,
        false,
        "",
        "",
        0,
        "",
        "",
        "",
        false
    )

}
