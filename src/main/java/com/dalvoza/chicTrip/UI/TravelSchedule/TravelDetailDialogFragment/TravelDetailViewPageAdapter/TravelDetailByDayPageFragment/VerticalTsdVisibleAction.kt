/*
 * Logs an ad-banner impression when a vertical itinerary item becomes visible. It counts the ad
 * items on that item's day, looks up the item's details for the current source, and sends them to
 * AdvertiseGABuilder.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.runBlocking

class VerticalTsdVisibleAction(
    private val fragment: TravelDetailByDayPageFragment,
    private val itemData: MyTravelScheduleTSDDetailTable,
    private val index: Int
) {
    suspend fun run() {
        // ads placed on the same day as the shown item
        val adTb = runBlocking {
            val list = (fragment.mViewModel.tsdList.value as Event<List<MyTravelScheduleTSDDetailTable>>?)?.peekContent()
                    ?.filter { item -> item.viewType == 3 || item.viewType == 1 } ?: emptyList()
            // For example, a day with three type-1 or type-3 items, two of them with a non-empty
            // adsUrl, gives tsdCount 2.
            list.filter { item -> item.day == itemData.day && item.adsUrl.isNotEmpty() }
        }

        // If no data is found for this source, day and id, nothing is logged.
        val data = ItineraryListDataService.getTsdData(fragment.tsdSource, itemData.day, itemData.id) ?: return

        AdvertiseGABuilder().onAdBannerImpression(
            AdvertiseGAParamsObject(
                advertiseConfigType = data.advertiseTitle,
                advertiseConfigId = "",
                advertiseType = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_AD.type,
                advertiseUrl = data.advertiseUrl,
                actionType = AppLinkActions.INTERNAL_BROWSER.action,
                location = index - 1,
                whereFromGTM = "行程細節頁",
                tsdCount = adTb.count(),
                travelScheduleConfigSource = fragment.tsdSource,
                poiId = data.poiId,
                poiName = data.poiName,
                countryId = data.countryId,
                countryName = data.countryName,
                cityId = data.cityId,
                cityName = data.cityName,
                areaId = data.areaId,
                areaName = data.areaName
            )
        )
    }
}
