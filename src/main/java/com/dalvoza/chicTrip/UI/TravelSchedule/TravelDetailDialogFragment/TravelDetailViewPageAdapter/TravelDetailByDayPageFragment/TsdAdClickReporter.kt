/*
 * Sends an ad-banner analytics event when a TSD ad item is clicked: it counts that day's ad items,
 * looks up the item's TSD data by source, day and id, and builds the event parameters from that
 * data.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import kotlinx.coroutines.runBlocking

internal fun TravelDetailByDayPageFragment.reportTsdAdClick(
    itemData: MyTravelScheduleTSDDetailTable,
    index: Int
) {
    // runBlocking lets this non-suspending function call countTsdAds; it blocks the calling thread
    // until the count returns, and the count is 0 when no list is loaded.
    val tsdAdCount = runBlocking { countTsdAds(itemData) }

    val source = tsdSource
    // When no TSD data matches, the function returns here and no event is sent.
    val tsdData = ItineraryListDataService.getTsdData(
        source,
        itemData.day,
        itemData.id
    ) ?: return

    AdvertiseGABuilder().onAdBanner(
        AdvertiseGAParamsObject(
            adName = tsdData.advertiseTitle,
            adType = "",
            adUnitName = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_AD.type,
            adUnitUrl = tsdData.advertiseUrl,
            adUnitAction = AppLinkActions.INTERNAL_BROWSER.action,
            adUnitPosition = index - 1,
            pageFunction = "\u884c\u7a0b\u7d30\u7bc0\u9801",
            count = tsdAdCount,
            poiName = tsdData.poiName,
            poiId = tsdData.poiId,
            countryName = tsdData.countryName,
            countryId = tsdData.countryId,
            cityName = tsdData.cityName,
            cityId = tsdData.cityId,
            areaName = tsdData.areaName,
            areaId = tsdData.areaId,
            productId = source
        )
    )
}
