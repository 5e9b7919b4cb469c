/*
 * Defines seasonal themes for the itinerary screen, each pairing a style name and a background set
 * with three color strings. The color fields are var, and enum constants are single instances, so
 * any change is seen by every user of that theme.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel

enum class SeasonThemeEnum constructor(
    val style: String,
    val backgroundResourcesEnum: SeasonBackgroundResourcesEnum,
    var myItinerary: String,
    var exploreInspiration: String,
    var bottomLine: String
) {
    SPRING_THEME("spring",SeasonBackgroundResourcesEnum.SPRING,"#455F55","#2D4057","#5D7F51"),
    SUMMER_THEME("summer",SeasonBackgroundResourcesEnum.SUMMER, "#CCECFF","#FFFFFF","#99DAFF"),
    AUTUMN_THEME("autumn",SeasonBackgroundResourcesEnum.AUTUMN, "#817959","#2D4057","#817959"),
    WINTER_THEME("winter",SeasonBackgroundResourcesEnum.WINTER, "#DAE1F8","#FFFFFF","#B5C3F0")
}
