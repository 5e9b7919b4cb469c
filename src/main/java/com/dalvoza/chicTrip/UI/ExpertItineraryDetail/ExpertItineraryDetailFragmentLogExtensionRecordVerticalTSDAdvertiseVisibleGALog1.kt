/*
 * Sends an analytics impression event when a vertical travel-day entry carrying an advertisement
 * is shown. It builds the same AdvertiseGAParamsObject as the click log, from the entry's
 * advertisement, place names and IDs and the view model's overviewTitle. The only difference is
 * that it passes the object to AdvertiseGABuilder.onAdBannerImpression.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import kotlinx.coroutines.launch

/**
 * Silences the LogNotTimber lint check for this function.
 */
@SuppressLint("LogNotTimber")
/**
 * 記錄縱向旅遊日有廣告的可讀取狀態 Ga Log
 * */
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseVisibleGALog(tsd : TSDListObject){
    // Launched on the fragment's lifecycleScope, so no event is sent once its lifecycle is
    // destroyed.
    lifecycleScope.launch {
        tsd.apply {
            // A null advertisement title or URL is sent as an empty string.
            AdvertiseGABuilder().onAdBannerImpression(
                AdvertiseGAParamsObject(
                    components = this.advertise?.title?:"",
                    campaign = "",
                    type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_AD.type,
                    url = this.advertise?.url?:"",
                    action = AppLinkActions.INTERNAL_BROWSER.action,
                    componentName = "達人行程細節頁",
                    poiName = this.poiName,
                    poiNum = this.poiId,
                    countryName = this.countryName,
                    countryCode = this.countryId,
                    cityName = this.cityName,
                    cityCode = this.cityId,
                    townshipName = this.areaName,
                    townshipCode = this.areaId,
                    routeTitle = viewModel.overviewTitle,
                )
            )
        }
    }
}
