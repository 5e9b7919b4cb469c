/*
 * Sets up a rent-car flow for one itinerary item. It first runs prepareRentCarData off the main
 * thread, then stores two info objects on the fragment's view model. One holds only the current
 * location; the other holds the target item's name, coordinates, poiId, id and day. It then
 * requests pickup and return times and passes the response to a ViewModelResponseHandler built on
 * the same view model.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.ViewModelResponseHandler
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RentCarClickAction(
    private val fragment: TravelDetailByDayPageFragment,
    private val targetTSD: MyTravelScheduleTSDDetailTable
) {
    suspend fun run() {
        // withContext suspends until prepareRentCarData returns on Dispatchers.IO, so the
        // view-model writes below always happen after it.
        withContext(Dispatchers.IO) { prepareRentCarData(fragment) }

        with(fragment) {
            @Suppress("UNCHECKED_CAST")
            val travelIdSnapshot =
                (mViewModel.travelSchedule.value as Event<MyTravelScheduleTable>?)?.peekContent()?.id

            mViewModel.rentCarInfo = RentCarAttractionInfoObject(
                currentLocation = mViewModel.currentLocation
            )

            // Arguments are positional and follow the constructor order of
            // RentCarAttractionInfoObject.
            mViewModel.targetRentCarInfo = RentCarAttractionInfoObject(
                targetTSD.name,
                LatLng(targetTSD.latitude, targetTSD.longitude),
                targetTSD.poiId,
                targetTSD.id,
                targetTSD.day
            )

            // Both info fields are assigned before this request is sent.
            val call = AppClientManager.getClient().create(ApiRepositories::class.java)
                .getPickupTimeAndReturnTimeByCurrentTimeAPI()
            ApiService().httpResponseData(call, ViewModelResponseHandler(mViewModel))
        }
    }
}
