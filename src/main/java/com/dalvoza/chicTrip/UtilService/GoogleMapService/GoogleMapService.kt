package com.dalvoza.chicTrip.UtilService.GoogleMapService

/**
 * Holds one shared map fragment for the whole process.
 */
object GoogleMapService {
    lateinit var mGoogleMapFragment: GoogleMapFragment

    private fun setMapFragment(googleMapFragment: GoogleMapFragment) {
        mGoogleMapFragment = googleMapFragment
    }

    fun getMapFragment(): GoogleMapFragment {
        // Creates the fragment on the first call.
        if (!GoogleMapService::mGoogleMapFragment.isInitialized) {
            initMapFragment()
        }
        return mGoogleMapFragment
    }

    fun initMapFragment() {
        // Always replaces the shared instance. The previous fragment is no longer returned.
        setMapFragment(GoogleMapFragment())
    }
}
