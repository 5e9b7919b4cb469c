/*
 * Extension functions on HomeFragmentViewModel that fire the home screen's API requests. Each one
 * creates an ApiRepositories client through AppClientManager, builds the call and hands it with a
 * listener to ApiService().httpResponseData. The listener's index picks the view model handler, so
 * these indices must stay in step with ApiMessageListener's branches. Several requests read the
 * trip id with blockingFirst, which holds the calling thread until tripIdStream emits.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryStore
import app.itinerary.state.ItineraryViewState
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * Asks for pre-data for today's date, formatted as year-month-day; index 1 routes the result to
 * onHomePreDateSuccess.
 */
fun HomeFragmentViewModel.loadHomePreData() {
    val service = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
    ApiService().httpResponseData(
        service.getHomePreDataAPI(FunctionService.getCurrentDate("yyyy-MM-dd")),
        ApiMessageListener(this, 1)
    )
}

/**
 * Takes no parameters; index 3 routes the result to callGetNewMessageFlagApiOnSuccess.
 */
fun HomeFragmentViewModel.loadNewMessageFlag() {
    AppClientManager.create(ApiRepositories::class.java).let {
        ApiService().httpResponseData(
            (it as ApiRepositories).getNewMessageFlagAPI(),
            ApiMessageListener(this, 3)
        )
    }
}

/**
 * Reads the id and update time only when the selected item is an ItineraryStore with an itinerary;
 * otherwise the elvis defaults are sent. The ItineraryDataService for that id is wrapped in
 * kotlin.lazy, so it is built at most once and only if callGetItineraryDetailApiOnSuccess reads
 * it.
 */
fun HomeFragmentViewModel.loadItineraryDetail() {
    val id = (selectedItem.value as? ItineraryStore)?.getItinerary()?.id ?: ""
    val updateTime = (selectedItem.value as? ItineraryStore)?.getItinerary()?.updateTime ?: 0L
    val itineraryDataLazy = kotlin.lazy(ItineraryDataServiceFactory(id))
    val service = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
    ApiService().httpResponseData(
        service.getTravelScheduleDetailAPI(id, updateTime),
        ItineraryDetailApiListener(this, itineraryDataLazy)
    )
}

/**
 * Filters top POIs by the location's country, city and area ids and the classification id; index 5
 * routes to poiTopNApiSuccess.
 */
fun HomeFragmentViewModel.loadPoiTopN(
    secondLocation: RalmeMexLocationInfoObject,
    classification: ClassificationInfoObject
) {
    val service = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
    ApiService().httpResponseData(
        service.getPOITopNAPI(secondLocation.countryId, secondLocation.cityId, secondLocation.areaId, classification.id),
        ApiMessageListener(this, 5)
    )
}

/**
 * Unlike the dashboard and expert-tour requests, this one casts productState.value to
 * ItineraryViewState explicitly and covers a null first trip id with an elvis default; index 4
 * routes to poiTopByTravelStatusAndGpsApiSuccess.
 */
fun HomeFragmentViewModel.loadPoiTopByTravelStatusAndGps() {
    AppClientManager.create(ApiRepositories::class.java).let {
        ApiService().httpResponseData(
            (it as ApiRepositories)
                .getPoiTopByTravelStatusAndGPSAPI(
                    (productState.value as ItineraryViewState).tripIdStream.blockingFirst() ?: "00000000-0000-0000-0000-000000000000",
                    (productState.value as ItineraryViewState).getState().state
                ),
            ApiMessageListener(this, 4)
        )
    }
}

fun HomeFragmentViewModel.getTravelScheduleDashboard() {
    AppClientManager.create(ApiRepositories::class.java).let {
        // Index 6 routes the result to travelScheduleDashBoardApiSuccess. The day asked for is the
        // one the current dashboard shows (0 before any dashboard arrived).
        ApiService().httpResponseData(
            (it as ApiRepositories)
                .getTravelScheduleDashboardAPI(
                    productState.value.tripIdStream.blockingFirst(),
                    productState.value.getState().state,
                    selectedItem.value?.getDayList()?._dayNumber?.value ?: 0
                ),
            ApiMessageListener(this, 6)
        )
    }
}

fun HomeFragmentViewModel.getExpertTourRecommendList() {
    AppClientManager.create(ApiRepositories::class.java).let {
        // Index 0 routes the result to onExpertTourRecommendListSuccess.
        ApiService().httpResponseData(
            (it as ApiRepositories)
                .getExpertTourRecommendListAPI(
                    productState.value.tripIdStream.blockingFirst(),
                    productState.value.getState().state
                ),
            ApiMessageListener(this, 0)
        )
    }
}
