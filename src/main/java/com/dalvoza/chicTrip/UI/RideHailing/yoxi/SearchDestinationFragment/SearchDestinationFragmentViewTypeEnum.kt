package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

/**
 * Each entry holds the text ids for its screen. AddressSelectionListener treats any entry but
 * BOARDING_POINT as drop-off.
 */
enum class SearchDestinationFragmentViewTypeEnum(
    val title: Int,
    val hintText: Int,
    val customPointTitle: Int,
    val customPointButtonText: Int,
    val customPointMarkerText: Int
) {
    BOARDING_POINT(
        title = 2131953101,
        hintText = 2131953100,
        customPointTitle = 2131951956,
        customPointButtonText = 2131951921,
        customPointMarkerText = 2131952229
    ),
    DROP_OFF_POINT(
        title = 2131953104,
        hintText = 2131953103,
        customPointTitle = 2131951958,
        customPointButtonText = 2131951923,
        customPointMarkerText = 2131952228
    )
}
