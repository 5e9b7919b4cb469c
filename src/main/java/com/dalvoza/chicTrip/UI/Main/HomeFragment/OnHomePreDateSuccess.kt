/*
 * Reads the home pre-data response into an ItineraryViewState and assigns it to productState. It
 * extracts the trip id, travel status, day count and preferred-photo codes. It picks a
 * SeasonThemeEnum from homeConfig's expert tour style and sets the isShowNew flags on that theme's
 * entries from the mainMenuNewIcon keys. Each value is pushed into the matching subject on the new
 * state. After the IO block returns, a success message for GET_HOME_PRE_DATA is emitted.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryViewState
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnumFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun HomeFragmentViewModel.onHomePreDateSuccess(it: JSONObject) {
    withContext(Dispatchers.IO) {
        val homePreData = JsonObjectService.getJsonObject(it, "data")
        // productState is captured here and receives the assembled state at the end of the block.
        val homePreDateState = productState
        val itineraryTripId = JsonObjectService.getString(homePreData, "travelScheduleId")
        val itineraryState = ItineraryStateEnumFactory().invoke(JsonObjectService.getString(homePreData, "travelStatus"))
        val itineraryDays = JsonObjectService.getInt(homePreData, "day")
        val homeConfig = JsonObjectService.getJsonObject(homePreData, "homeConfig")
        val mainMenuNewIconArray = JsonObjectService.getJsonArray(homeConfig, "mainMenuNewIcon")
        val mainMenuNewIcon = mutableListOf<String>()
        // Collected into a list so the contains checks below can look keys up directly.
        for (index in 0 until mainMenuNewIconArray.length()) {
            mainMenuNewIcon.add(mainMenuNewIconArray.getString(index))
        }
        val expertTourTheme = JsonObjectService.getJsonObject(homeConfig, "expertTourTheme")
        val style = JsonObjectService.getString(expertTourTheme, "style")
        val home = JsonObjectService.getString(expertTourTheme, "home")
        // The server's "style" is compared with each entry's style; an unknown or empty style
        // falls back to SPRING_THEME.
        val itBoxSeasonEnum = SeasonThemeEnum.entries.firstOrNull {
            it.style == style
        } ?: SeasonThemeEnum.SPRING_THEME

        if (home.isNotEmpty())
            itBoxSeasonEnum.exploreInspirationBoxSeasonEnum.textAreaColor

        // isShowNew is written onto the enum entry itself, so the value is shared by every reader of
        // that theme and overwritten on each call.
        itBoxSeasonEnum.exploreInspirationBoxSeasonEnum.isShowNew =
            mainMenuNewIcon.contains(itBoxSeasonEnum.exploreInspirationBoxSeasonEnum.mainMenuNewIconKey)

        // map is used only for its side effect; each tool on the chosen theme gets isShowNew true
        // exactly when its key appears in mainMenuNewIcon, so keys ["a"] light only tools whose
        // key is "a".
        itBoxSeasonEnum.homeToolsEnums.map {
            it.isShowNew = mainMenuNewIcon.contains(it.mainMenuNewIconKey)
        }

        val itineraryNote = JsonObjectService.getString(homeConfig, "expertTourMoreText")
        val itineraryPhotosArray = JsonObjectService.getJsonArray(homePreData, "travelPreferList")
        val itineraryPhotos = mutableListOf<Int>()
        // travelPreferList values are kept as integers in server order.
        for (index in 0 until itineraryPhotosArray.length()) {
            itineraryPhotos.add(itineraryPhotosArray.getInt(index))
        }
        // Each subject gets one value before the state is published; _date receives the theme
        // enum, not a date.
        val ItineraryViewState = ItineraryViewState().apply {
            _tripId.onNext(itineraryTripId)
            _state.onNext(itineraryState)
            _count.onNext(itineraryDays)
            _date.onNext(itBoxSeasonEnum)
            _note.onNext(itineraryNote)
            _photos.onNext(itineraryPhotos)
        }
        homePreDateState.value = ItineraryViewState
    }
    // Emitted only after withContext has returned, so productState already holds the new state.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_HOME_PRE_DATA, true, ""))
}
