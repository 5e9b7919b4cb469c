/*
 * Data model for one itinerary category that travels between screens inside Bundles by
 * implementing Parcelable by hand. writeToParcel and createFromParcel must handle the five fields
 * in the same order: four strings, then the flag.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class ItineraryTSDEditCategoryModel(
/**
 * 類別ID
 */
    var id    : String,
/**
 * 類別名稱
 */
    var name  : String,
/**
 * 類別icon
 */
    var icon  : String,
/**
 * 類別type
 */
    var type  : String,
/**
 * 是否為系統預設類別。
 */
    var isSystem: Boolean,
) : Parcelable {

    /**
     * No-argument constructor giving empty strings and isSystem = true; the category sheet returns
     * it when its arguments hold no usable category.
     */
    constructor() : this("","","","",true)

    companion object CREATOR : Parcelable.Creator<ItineraryTSDEditCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ItineraryTSDEditCategoryModel =
            parcel.run {
                // Reads fields in exactly the order writeToParcel writes them, and turns any null
                // string into "".
                ItineraryTSDEditCategoryModel(
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<ItineraryTSDEditCategoryModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(icon)
            writeString(type)
            // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero value back
            // as true.
            writeInt(if (isSystem) 1 else 0)
        }
    }
}
