/*
 * Decides whether the itinerary page's top ad view is shown and, when it is, reports one
 * impression for the first ad in the list. updateAdvertiseVisibility sets the view's visibility
 * first and only then calls trackAdvertiseImpression, which depends on that order because it
 * returns early while the view is hidden. The ad object's isRecordedGA flag is the shared state
 * that stops a second report: once it is set, later visibility updates for the same object send
 * nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.core.view.isVisible
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

/**
 * 追蹤單一廣告曝光（共用邏輯）
 * @param advertise 要追蹤的廣告
 * @param listSize 廣告列表大小
 * @param index 廣告在列表中的位置
 */
internal fun ItineraryDetailFragment.trackAdvertiseImpression(
    advertise: AdvertiseObject,
    listSize: Int,
    index: Int,
) {
    // 確保 Fragment 在前景才進行圖資記錄
    if (this.requireActivity().supportFragmentManager.fragments.last() !is ItineraryDetailFragment) return

    // 廣告沒有顯示時不觸發曝光
    if (!this.binding.tvAreaTwoAd.isVisible) {
        return
    }

    // 圖資有記錄就不再重複記錄
    if (advertise.isRecordedGA) {
        return
    }

    // 取得 itinerary 資料
    val itinerary = with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.itinerary } ?: return

    val advertisePlacement: String
    val itineraryId: String
    val itineraryCountry: String
    val travelTransitEndDate: String
    val travelTransitStartDate: String

    // The flag is set only after the itinerary lookup succeeds, so a call made before the
    // itinerary loads leaves the ad unmarked and a later call can still report it.
    advertise.isRecordedGA = true
    // The placement is the same top-ad value for every index passed in.
    advertisePlacement = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_TOP_AD.type
    itineraryId = itinerary.id
    itineraryCountry = itinerary.destinationList.joinToString(separator = ";", transform = HandleDayAdvertiseItemVisibleGaParams)
    travelTransitStartDate = advertise.startTime
    travelTransitEndDate = advertise.endTime

    val param = AdvertiseGAParamsObject(
        ad_name = advertise.title,
        ad_id = advertise.id,
        click_url = advertise.webUrl,
        action = AdvertiseGAActionFactory().invoke(advertise.appAction),
        index = index,
        type = advertisePlacement,
        total_index = listSize,
        travel_id = itineraryId,
        destination = itineraryCountry,
        ad_start_date = travelTransitStartDate,
        ad_end_date = travelTransitEndDate,
    )

    AdvertiseGABuilder().onAdBannerImpression(param)
}

/**
 * 評估單一廣告是否顯示 (推播曝光的圖資)
 */
internal fun ItineraryDetailFragment.updateAdvertiseVisibility() {
    // An absent value is treated as an empty list, which keeps the ad hidden.
    val adList = viewModel.advertiseListSubject.value.orEmpty()
    val pageReady = viewModel.sheetViewStateSubject.value == SheetViewStateEnum.FILL_VIEW
    // All four conditions must hold; for example, a non-empty list with FILL_VIEW on page 0 still
    // hides the ad.
    val adVisible = adList.isNotEmpty() && pageReady && viewModel.selectedPageSubject.value != 0 && viewModel.canShowAds

    // 設置廣告的 visibility
    binding.tvAreaTwoAd.isVisible = adVisible

    if (adVisible) {
        // adVisible already implies a non-empty list, so this is always the first ad; it is
        // reported at index 0 with the whole list size as the total.
        val advertiseObject = adList.getOrNull(0) ?: return
        trackAdvertiseImpression(advertiseObject, adList.size, 0)
    }
}
