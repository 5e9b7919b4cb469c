/*
 * Lists the POI sort options, each pairing a type key, a title string resource, an icon drawable
 * and a description. The selector dialog builds one row per entry, in declaration order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode

import com.dalvoza.chicTrip.R

/**
 * type is the key that is compared to decide which option starts out selected.
 */
enum class SortPOIModeEnum(val type : String, val title : Int, val icon : Int, val description : String) {
    RECOMMEND           ("recommend",       R.string.sort_poi_about_recommend,      R.drawable.ic_down_s_48, "推薦"),
    POPULAR_COLLECTION  ("favoritecount",   R.string.sort_poi_about_collection,     R.drawable.ic_down_s_48, "熱門收藏"),
    ADD_ITINERARY_COUNT ("joinschedule",    R.string.sort_poi_about_trip_rate,      R.drawable.ic_black_trip_24, "加行程數 (由高到低)"),
    HIGHEST_STAR_RATING ("rating",          R.string.sort_poi_about_highstar,       R.drawable.ic_black_star_24, "最高星評"),
    DISTANCE            ("distance",        R.string.sort_poi_about_distance,       R.drawable.ic_down_s_48, "距離 (由近到遠)")

}
