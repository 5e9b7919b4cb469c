/*
 * Lists the two kinds of point the search screen can pick. Each one carries the string resource
 * ids for its title, its hint and its custom point texts.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import com.dalvoza.chicTrip.R

/**
 * Each field holds an R.string id, not text, so it must be resolved through resources before it is
 * shown.
 */
enum class SearchDestinationFragmentViewTypeEnum(
    val title: Int,
    val hintText: Int,
    val customPointTitle: Int,
    val customPointButtonText: Int,
    val customPointMarkerText: Int
) {
    BOARDING_POINT(
        title = R.string.boarding_point_title,
        hintText = R.string.boarding_point_hint,
        customPointTitle = R.string.boarding_point_custom_title,
        customPointButtonText = R.string.boarding_point_custom_button,
        customPointMarkerText = R.string.boarding_point_marker
    ),
    DROP_OFF_POINT(
        title = R.string.drop_off_point_title,
        hintText = R.string.drop_off_point_hint,
        customPointTitle = R.string.drop_off_point_custom_title,
        customPointButtonText = R.string.drop_off_point_custom_button,
        customPointMarkerText = R.string.drop_off_point_marker
    )
}
