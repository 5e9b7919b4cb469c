/*
 * Handles a PoiSelectedEvent on the map search screen. It first resets the map's info window
 * adapter and removes any focus marker. Only when the event comes both from a card and from the
 * add-person path does it show a wait dialog, store the POI as the view model's pendingPoi and
 * send a GetTsdAddWhereRequest through TravelDetailPoiRequester. Every other combination shows the
 * check_end_date error message instead.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.PoiSelectedEvent
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel.AddItineraryMapPOIModel
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddPOIInfoModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailPoiRequester
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTsdAddWhereRequest
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIInfoWindow

class PoiSelectedHandler(
    private val event: Any,
    private val fragment: MapToFindAttractionsFragment
) {
    fun handle() {
        if (event is PoiSelectedEvent) {
            val poiId = event.poiId
            val poiName = event.poiName
            val coverMediaID = event.coverMediaID
            val longitude = event.longitude
            val latitude = event.latitude
            val isFromCard = event.isFromCard
            val isFromAddPerson = event.isFromAddPerson

            // When the map is null, setting the info window adapter is skipped.
            fragment.getMapFragment().mMap?.apply {
                setInfoWindowAdapter(POIInfoWindow(fragment.requireContext()))
            }
            // Removes the earlier highlight from the map and nulls the field so the same marker
            // isn't removed twice.
            fragment.focusMarker?.let { marker ->
                marker.remove()
                fragment.focusMarker = null
            }
            if (isFromCard && isFromAddPerson) {
                // Missing schedule data falls back to defaults: day 0 and update time 0L when the
                // view model or search state is absent.
                val travelTable = fragment.viewModel?.travelSchedule
                val travelScheduleID = travelTable?.id ?: ""
                val day = fragment.viewModel?.searchState?.day ?: 0
                val updateTime = travelTable?.updateTime ?: 0L

                // 顯示等待對話框
                fragment.showWaitDialog()

                // 使用 TravelDetailFragmentViewModel 儲存待處理的POI
                fragment.viewModel?.pendingPoi = null

                // The pending POI is stored before the request is made, and its fromWhere names
                // this fragment class.
                fragment.viewModel?.pendingPoi = AddItineraryMapPOIModel(
                    day = day,
                    travelScheduleID = travelScheduleID,
                    updateTime = updateTime,
                    fromWhere = MapToFindAttractionsFragment::class.java.name,
                    poiModel = AddPOIInfoModel(poiId, poiName, coverMediaID, longitude, latitude)
                )
                val request = GetTsdAddWhereRequest(
                    travelScheduleID,
                    updateTime,
                    poiId
                )
                // The request carries the same schedule ID, update time and POI ID as the pending
                // model.
                fragment.viewModel?.let { TravelDetailPoiRequester.request(it, request) }
            } else {
                val message = fragment.requireContext().getString(R.string.check_end_date)
                fragment.showSimpleMessage(
                    icon = R.drawable.error_info,
                    message = message
                )
            }
        }
    }
}
