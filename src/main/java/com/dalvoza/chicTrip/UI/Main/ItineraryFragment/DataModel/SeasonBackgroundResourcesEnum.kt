/*
 * Pairs each season with two drawable resource ids: bannerArea for the banner background and
 * cardArea for the card image.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel

import com.dalvoza.chicTrip.R

enum class SeasonBackgroundResourcesEnum(
    val bannerArea: Int,
    val cardArea: Int
) {
    SPRING(R.drawable.sprint_background, R.drawable.spring_season),
    SUMMER(R.drawable.summer_background, R.drawable.summer_season),
    AUTUMN(R.drawable.autumn_background, R.drawable.autumn_season),
    WINTER(R.drawable.winter_background, R.drawable.winter_season)
}
