package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.ralmemex.RalmeMexPoiObject

// Lets POI lists through only while the fragment is added
internal suspend fun HomeFragment.homeFragmentExtensionInitObserver18(
    list: List<RalmeMexPoiObject>
): Boolean =
    isAdded
