package com.dalvoza.chicTrip.UtilService.GalleryService.model

import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * A picture or video found on the device by MediaHandler; the gallery pages list these and hand
 * the chosen ones to the upload screens. address and latLng are filled in later from the EXIF GPS
 * tags, when the file has them.
 */
abstract class Media(
    open var uri: Uri,
    open var name: String,
    open var latLng: LatLng,
    open var address: String,
    open var mimeType: String,
    open var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
}
