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
        // Creates the fragment on the first call, and anew while the shared one is shown by another
        // screen (the Explore tab keeps its map): a fragment can sit in one container only.
        if (!GoogleMapService::mGoogleMapFragment.isInitialized || mGoogleMapFragment.isAdded) {
            initMapFragment()
        }
        return mGoogleMapFragment
    }

    fun initMapFragment() {
        // Always replaces the shared instance. The previous fragment is no longer returned.
        setMapFragment(GoogleMapFragment())
    }
}
