package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.location.Location

/**
 * The callback has an empty body, so each call does nothing.
 */
fun TSDInfoDialogFragment.setCurrentPosition(): (Location) -> Unit {

    // The received location is ignored
    return {}
}
