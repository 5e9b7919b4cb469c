/*
 * View-model state for an expert itinerary dialog: the parsed itinerary and a state flow seeded
 * with it, per-day map content (stops, markers, route polylines and their borders), plus sheet
 * view state, zoom and the selected day. The two request methods each build an API call from the
 * travel schedule id and hand it to ApiService with an ApiCallback carrying this view model and a
 * request code, which is how the response finds its way back to this state.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.flow.MutableStateFlow

class ExpertsItineraryDialogFragmentViewModel : BaseViewModel() {

    var currentLocation: LatLng? = null
    /**
     * The sheet starts in FILL_VIEW until something reassigns it.
     */
    var sheetViewState: SheetViewStateEnum = SheetViewStateEnum.FILL_VIEW
    var itinerary: ItineraryObject = ItineraryObject()
    /**
     * Seeded with the initial itinerary object; reassigning itinerary later does not change this
     * flow unless its value is set too.
     */
    val itineraryFlow = MutableStateFlow(itinerary)
    val smallItineraryList = arrayListOf<SmallItineraryObject>()

    // SMALL_ITINERARY_START
    val tsdStateMap = hashMapOf<String, Boolean>()
    val dayStateMap = hashMapOf<String, Boolean>()
    val weatherMap = hashMapOf<String, String?>()
    /**
     * Values are nullable, so a key can be present while its route is still null.
     */
    val routeMap = hashMapOf<String, DirectionInfoObject?>()
    val dayListItems = arrayListOf<Marker>()
    // Per day number: its stops, their marker options, route polylines and the routes' white borders, as
    // setGoogleMapMarkers builds them; updateMapContentSuspend1 reads the selected (or expanded) days.
    val tsdListMap = hashMapOf<Int, ArrayList<TSDListObject>>()
    val markerOptionsMap = hashMapOf<Int, ArrayList<MarkerOptions>>()
    val polylineOptionsMap = hashMapOf<Int, ArrayList<PolylineOptions>>()
    val whitePolylineOptionsMap = hashMapOf<Int, ArrayList<PolylineOptions>>()
    var showRoute: Boolean = true
    var cityName: String = ""
    // SMALL_ITINERARY_END

    var selectedDay: Int = 0
    var mapZoom: Float = 0F

    /** Api: the itinerary's overview and days; handleExpertTourOverviewSuccess parses them into itinerary. */
    fun getExpertTourOverview(travelScheduleId: String) {
        // Request code 0 marks this response as the overview; getDeepLink uses 3.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourOverviewAPI(travelScheduleId),
            ApiCallback(this, 0)
        )
    }

    /** Api: the share link of the itinerary; handleDeepLinkCreateSuccess keeps it. */
    fun getDeepLink(travelScheduleId: String) {
        // Code 3 keeps this response apart from the overview request's code 0.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourDeepLinkCreateAPI(travelScheduleId),
            ApiCallback(this, 3)
        )
    }
}
