package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * Holds the device location the rent-car page found (getNewCurrentLocation), which the page hands
 * to the rent-car sheet it opens.
 */
class RentCarMethodsFragmentViewModel: BaseViewModel() {
    var currentLocationInfo: LatLng? = null
}
