/*
 * Holds the settings for a custom map point: an optional LatLng, address, name, place id and
 * remark text, and whether to remove the marker, which is true by default.
 */
package app.explore.model

import com.google.android.gms.maps.model.LatLng

data class CustomPoiOption(
        var latLng: LatLng? = null,
        var address: String = "",
        var name: String = "",
        val placeId: String = "",
        val remark: String = "",
        var isRemoveMarker: Boolean = true
)
