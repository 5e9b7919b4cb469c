/*
 * Prepares a car rental from this itinerary. It shows a wait dialog, then on the IO dispatcher
 * stores the first itinerary item, or the current location when there is none, as the rental's
 * reference attraction in the view model. It then requests pickup and return times for the
 * itinerary and sends the response to an ItineraryDetailApiListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rent a car on this itinerary
 *
 * @param fragment ItineraryDetailFragment object
 */
suspend fun rentACarCoroutine(fragment: ItineraryDetailFragment) {
    fragment.showWaitDialog()
    withContext(Dispatchers.IO) {
        with(fragment.viewModel) {
            val firstItem = with(ItineraryDataServiceExtension) {
                fragment.viewModel.itineraryDataService.getAllItemTSDList().firstOrNull()
            }
            // With no items, the location comes from getCurrentLocationInfo, and the name and ids
            // fall back to empty strings and day 1.
            val latLng = firstItem?.let {
                LatLng(it.latitude, it.longitude)
            } ?: this.getCurrentLocationInfo()
            this.rentCarAttractionInfoPrevious = RentCarAttractionInfoObject(
                name = firstItem?.tsdName ?: "",
                latLng = latLng,
                poiId = firstItem?.poiId ?: "",
                tsdId = firstItem?.tsdId ?: "",
                day = firstItem?.day ?: 1
            )
            val client = AppClientManager.getClient().create(ApiRepositories::class.java)
            val api = client.getPickupTimeAndReturnTimeByItineraryTimeAPI(this.itineraryId)
            // Listener code 4 marks this request.
            ApiService().httpResponseData(api, ItineraryDetailApiListener(this, 4))
        }
    }
}
