/*
 * VideoMedia describes one video, with its location, address, MIME type, selection flag, optional
 * thumbnail and duration, and can be sent through a Parcel. writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. equals, hashCode and toString cover every field, the thumbnail and duration
 * included.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class VideoMedia(
    override var uri: Uri,
    override var name: String,
    override var latLng: LatLng,
    override var address: String,
    override var mimeType: String,
    override var isSelected: Boolean,
    val thumbnail: Bitmap?,
    val duration: Long = 0
) : Media(uri, name, latLng, address, mimeType, isSelected) {
    companion object CREATOR : Parcelable.Creator<VideoMedia> {
        override fun createFromParcel(parcel: Parcel): VideoMedia {
            // Reads follow writeToParcel's order exactly. Every field except the thumbnail is
            // asserted non-null with !!, so a parcel holding a null for one of them throws
            // NullPointerException.
            return VideoMedia(
                parcel.readParcelable(VideoMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(VideoMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(VideoMedia::class.java.classLoader),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VideoMedia?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each step multiplies by 31 and adds the next field, and a null thumbnail adds 0. Because
     * isSelected is hashed, toggling selection changes the hash, so an item stored in a hash set
     * can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoMedia) return false

        if (uri != other.uri) return false
        if (name != other.name) return false
        if (latLng != other.latLng) return false
        if (address != other.address) return false
        if (mimeType != other.mimeType) return false
        if (isSelected != other.isSelected) return false
        if (thumbnail != other.thumbnail) return false
        if (duration != other.duration) return false
        return true
    }

    override fun toString(): String {
        return "VideoMedia(uri=$uri, name=$name, latLng=$latLng, address=$address, mimeType=$mimeType, isSelected=$isSelected, thumbnail=$thumbnail, duration=$duration)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(address)
        parcel.writeString(mimeType)
        // The Boolean goes over as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null thumbnail is written as a null entry, so readParcelable returns null for it.
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeLong(duration)
    }
}
