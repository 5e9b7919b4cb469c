/*
 * Holds the itinerary screen's state across fragment recreation: the current tab, the season
 * theme, highlight and nine-grid lists as StateFlows, one-shot scroll and refresh Events as
 * LiveData, and the search selection. selectedLocations is the one list of picked locations;
 * adding keeps it free of duplicate locationKeys, and parsed search results are marked against it.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray

class ItineraryFragmentViewModel : BaseViewModel() {

    /**
     * Tab index. SwipeRefreshListener treats 0 as the highlight tab and any other value as the
     * nine-grid tab. It starts at 1.
     */
    var selectedTab = 1
    var mExpertTourSearchLocationObjectsData: Flow<List<ExpertTourLocationObject>> = flow { }
    var seasonTheme = SeasonThemeEnum.SPRING_THEME
    val highlightLocationsFlow = MutableStateFlow(emptyList<ExpertTourLocationObject>())
    val nineGridLocationsFlow = MutableStateFlow(emptyList<ExpertTourLocationObject>())
    val scrollProgress = MutableLiveData<Event<Double>>()
    val highlightRefreshEvent = MutableLiveData<Event<Boolean>>()
    val searchLocationsData = MutableLiveData<List<ExpertTourLocationObject>>()
    val selectedLocations = ArrayList<ExpertTourLocationObject>()
    val pendingLocations = ArrayList<FeaturedItineraryObject>()
    val nineGridRefreshEvent = MutableLiveData<Event<Boolean>>()
    var searchVisible = false

    /**
     * Cold flow, so parsing runs each time the flow is collected. Each location's isSelect is set
     * true when its locationKey is already in selectedLocations, so earlier picks show as ticked.
     */
    fun fetchExpertTourLocationObjectData(jsonArray: JSONArray): Flow<List<ExpertTourLocationObject>> = flow {
        val locations = ExpertTourLocationObject.parseLocationsWithFullName(jsonArray)
        locations.forEach { location ->
            location.isSelect = selectedLocations.any {
                location.locationKey == it.locationKey
            }
        }
        emit(locations)
    }

    fun addSelectedLocation(location: ExpertTourLocationObject) {
        selectedLocations.apply {
            if (!any { selected -> selected.locationKey == location.locationKey }) {
                add(location)
            }
        }
    }

    /**
     * Matches by locationKey, not by object identity, and removes only the first match. Nothing
     * happens if there is no match.
     */
    fun removeSelectedLocation(location: ExpertTourLocationObject) {
        selectedLocations.apply {
            find { selected -> selected.locationKey == location.locationKey }?.let {
                remove(it)
            }
        }
    }

}
