/*
 * Four season constants, each pairing a hex color string for the card's text area with a raw
 * animation resource, plus two display flags that start off.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.DataModel

import com.dalvoza.chicTrip.R

enum class ExploreInspirationBoxSeasonEnum(
    val textAreaColor: String,
    val animJson: Int,
    var isShowAnim: Boolean = false,
    var isShowNew: Boolean = false,

    val mainMenuNewIconKey: String = "inspiration"
) {
    SPRING(
        "#F36586",
        R.raw.explore_spring,
    ),
    SUMMER(
        "#009EF9",
        R.raw.explore_summer,
    ),
    AUTUMN(
        "#FF8500",
        R.raw.explore_fall,
    ),
    WINTER(
        "#6446DA",
        R.raw.explore_winter,
    )
}
