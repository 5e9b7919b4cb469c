package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment

import java.io.Serializable

/**
 * page is the fully qualified class name of the entry point's fragment (written out for the two
 * itinerary pages, whose classes are not in the build). statusBarColor is a color
 * resource id, not a resolved color value.
 */
enum class LocationEntryParentPointEnum(val page: String, val statusBarColor: Int) : Serializable {

    HOME(HomeFragment::class.java.name, R.color.sand),

    MAPFINDATTRACTIONS("com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsFragment", R.color.black),

    MYTRAVELDETAIL("com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment", R.color.black),
}
