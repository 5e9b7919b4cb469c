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
        // Creates the fragment on the first call, and anew while the last one is still shown by another
        // page (a fragment lives in one container only: the explore tab keeps its map under the pages it opens).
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
