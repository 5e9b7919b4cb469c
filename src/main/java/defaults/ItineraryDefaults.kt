package defaults

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum

/**
 * The season theme the itinerary header starts with before the server's theme arrives: spring, the
 * theme the itinerary screens fall back to.
 */
object ItineraryDefaults {
    fun defaultSeasonTheme(): SeasonThemeEnum = SeasonThemeEnum.SPRING_THEME

    fun initialValue(): SeasonThemeEnum = defaultSeasonTheme()
}
