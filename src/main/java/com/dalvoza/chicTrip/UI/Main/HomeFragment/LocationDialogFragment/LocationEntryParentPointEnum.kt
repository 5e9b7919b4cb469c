package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment

import java.io.Serializable

/**
 * page is the fully qualified class name of the entry point's fragment. statusBarColor is a color
 * resource id, not a resolved color value.
 */
enum class LocationEntryParentPointEnum(val page: String, val statusBarColor: Int) : Serializable {

    HOME(HomeFragment::class.java.name, R.color.sand),

    MAPFINDATTRACTIONS(MapToFindAttractionsFragment::class.java.name, R.color.black),

    MYTRAVELDETAIL(TravelDetailDialogFragment::class.java.name, R.color.black),
}
