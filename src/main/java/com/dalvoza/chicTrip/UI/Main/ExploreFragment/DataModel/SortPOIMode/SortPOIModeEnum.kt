/*
 * Defines the five POI list sort orders, each bundling a type code, a title string resource, a
 * drawable icon and a fixed label. The selector sheet builds one row per entry in declaration
 * order, compares entries by type code, and falls back to RECOMMEND when no order is stored.
 * RECOMMEND, POPULAR_COLLECTION and DISTANCE share one icon.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode

import com.dalvoza.chicTrip.R

/**
 * title and icon hold Android resource ids, not text or images, so they must be resolved through a
 * Context before display.
 */
enum class SortPOIModeEnum(@JvmField val type: String, @JvmField val title: Int, @JvmField val icon: Int, @JvmField val description: String) {
    RECOMMEND("recommend", R.string.app_poi_list_sort_mode_recommend, R.drawable.app_i_circle_check_solid, "推薦"),
    POPULAR_COLLECTION("favoritecount", R.string.app_poi_list_sort_mode_collection, R.drawable.app_i_circle_check_solid, "熱門收藏"),
    ADD_ITINERARY_COUNT("joinschedule",R.string.app_poi_list_sort_mode_add_itinerary_count, R.drawable.app_i_cube_solid, "加行程數 (由高到低)"),
    HIGHEST_STAR_RATING("rating",R.string.app_poi_list_sort_mode_highest_star_rating, R.drawable.app_i_star_solid, "最高星評"),
    DISTANCE("distance", R.string.app_poi_list_sort_mode_distance_rating, R.drawable.app_i_circle_check_solid, "距離 (由近到遠)");

    fun getType(): String {
        return type
    }

    fun getTitle(): Int {
        return title
    }

    fun getIcon(): Int {
        return icon
    }

    fun getDescription(): String {
        return description
    }
}
