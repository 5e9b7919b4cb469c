/*
 * Sends an analytics event for a tap on the advertisement attached to one vertical travel-day
 * entry. The entry's advertisement title and URL, its POI, country, city and area names and IDs,
 * and the view model's overviewTitle are packed into an AdvertiseGAParamsObject. That object also
 * carries a fixed type, action and component name and is handed to AdvertiseGABuilder.onAdBanner.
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
 * 記錄縱向旅遊日廣告點擊 Ga Log
 * */
@SuppressLint("LogNotTimber")
fun ExpertItineraryDetailFragment.recordVerticalTSDAdvertiseClickGALog(tsd : TSDListObject){
    // The coroutine is tied to the fragment's lifecycle, so it is cancelled once that lifecycle is
    // destroyed.
    lifecycleScope.launch {
        tsd.apply {
            // A missing advertisement, or a null title or URL, is sent as an empty string, and
            // campaign is always empty.
            AdvertiseGABuilder().onAdBanner(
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
