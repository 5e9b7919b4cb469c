/*
 * Pairs a string resource id with a list of options and parcels both. The id is written first,
 * then the option count and each option, and the Parcel constructor reads them back in that order.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class TourFilterOptionsObject (
    @StringRes val textId: Int,
    val options: ArrayList<TourGuideOptionObject>
) : Parcelable {
    constructor(p: Parcel) : this(
        textId = p.readInt(),
        options = arrayListOf<TourGuideOptionObject>().also {
            // A count of zero or below leaves options empty.
            repeat(p.readInt()) { _ ->
                it += TourGuideOptionObject.CREATOR.createFromParcel(p)
            }
        })

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(textId)
        options.let {
            out.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourFilterOptionsObject> =
            object : Parcelable.Creator<TourFilterOptionsObject> {
                override fun createFromParcel(parcel: Parcel) = TourFilterOptionsObject(parcel)
                override fun newArray(size: Int) = arrayOfNulls<TourFilterOptionsObject>(size)
            }
    }

}
