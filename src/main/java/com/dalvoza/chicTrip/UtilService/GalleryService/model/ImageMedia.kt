/*
 * Describes one picture found on the device as a Media and moves it between screens through a
 * hand-written Parcel format. writeToParcel writes uri, name, latLng, address, mimeType and
 * isSelected in that order, and CREATOR reads them back in the same order.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class ImageMedia(
    override var uri: Uri,
    override var name: String,
    override var latLng: LatLng,
    override var address: String,
    override var mimeType: String,
    override var isSelected: Boolean
) : Media(uri, name, latLng, address, mimeType, isSelected) {
    companion object CREATOR : Parcelable.Creator<ImageMedia> {
        override fun createFromParcel(parcel: Parcel): ImageMedia {
            // Reads must follow writeToParcel's order exactly; a null string or parcelable here
            // fails at its !!.
            return ImageMedia(
                parcel.readParcelable(ImageMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(ImageMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ImageMedia?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(address)
        parcel.writeString(mimeType)
        // Stored as 1 or 0 because it is read back as readInt() != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
