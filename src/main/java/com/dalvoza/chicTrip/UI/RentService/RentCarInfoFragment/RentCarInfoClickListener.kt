/*
 * Handles clicks on the fragment's continue button, which does nothing unless the button is
 * selected. On a click with a chosen location whose service area is not yet checked, it only
 * starts the area check and passes a ClickEventListener. Once the area is checked, it requests
 * nearby stations. When an itinerary attraction is selected rather than the current-location
 * image, it also refreshes the view model's attraction names and ids from the matching itinerary
 * entry.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import android.view.View
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class RentCarInfoClickListener(private val fragment: RentCarInfoFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // isSelected is set by refreshSelectedState and acts as the button's enabled state.
        if (!fragment.binding.button.isSelected) return

        fragment.binding.placeView.selectLocationInfo?.run {
            // 如果未驗證區域可否使用服務，則優先驗證區域
            if (!isCheckServiceArea) {
                fragment.binding.placeView.checkAttractionIRentServiceArea(ClickEventListener(fragment))
            } else {
                // 如果區域可使用服務，則啟動相關 API
                fragment.requestNearByStations()

                // 選中行程中的景點時，以行程景點資料更新資訊
                if (fragment.binding.placeView.selectedViewId != fragment.binding.placeView.binding.currentSelectImageView.id) {
                    // Looks up the itinerary entries for the attraction's day, using day 1 when no
                    // day is set, and matches them on tsdId. With no match, the click ends without
                    // updating anything.
                    val tsd = with(ItineraryDataServiceExtension) {
                        fragment.itineraryDataSource.getTSDListByDay(fragment.viewModel.attractionInfo?.day ?: 1)
                    }.find { it.tsdId == fragment.viewModel.attractionInfo?.tsdId } ?: return

                    // The request was already built from coordinates and times only, so these
                    // updates change only the attraction stored in the view model.
                    fragment.viewModel.attractionInfo?.name = tsd.tsdName
                    fragment.viewModel.attractionInfo?.poiId = tsd.poiId
                    fragment.viewModel.attractionInfo?.countryId = tsd.countryId
                    fragment.viewModel.attractionInfo?.countryName = tsd.countryName
                    fragment.viewModel.attractionInfo?.cityId = tsd.cityId
                    fragment.viewModel.attractionInfo?.cityName = tsd.cityName
                    fragment.viewModel.attractionInfo?.areaId = tsd.areaId
                    fragment.viewModel.attractionInfo?.areaName = tsd.areaName

                    return
                }
                // 否則使用選中地點的座標
                val (latitude, longitude) = fragment.viewModel.attractionInfo?.latLng.run {
                    Pair(this?.latitude ?: 0.0, this?.longitude ?: 0.0)
                }
            }
        }
    }
}
