/*
 * Handles each new device location by caching it in the app config, and for logged-in users also
 * posts it to the server as a GPS log tagged with the itinerary-list action.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.location.Location
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest

/**
 * Implements the function type (Location) -> Unit, so an instance can be passed wherever a
 * location lambda is expected.
 */
class CurrentLocationCallback(private val activity: MainActivity) : (Location) -> Unit {
    override operator fun invoke(location: Location) {
        activity.viewModel.apply {
            mAppConfigDao.updateLocationInfo(
                    location.latitude,
                    location.longitude,
                    ContextCompat.getString(activity, R.string.str_common_kuppa_global))
            //send the GPS location to the server when the user is logged in
            if (checkIsLogin()) {
                PostAddGpsLogRequest().apply {
                    latitude = location.latitude
                    longitude = location.longitude
                    action =AddGpsLogMode.ITINERARY_LIST_GPS.type
                }.also { callPostAddGpsLogApi(it) }
            }
        }
    }
}
