package poi

import com.google.android.gms.maps.model.LatLng

/**
 * State of the point the older home page's map shows in its info card: loading while its address is
 * looked up, then the point's position, name and address line; visible asks the card to show.
 */
class MapPoiState {
    var latLng: LatLng? = null
    var addressLine: String = ""
    var name: String = ""
    var loading: Boolean = false
    var visible: Boolean = false
}
