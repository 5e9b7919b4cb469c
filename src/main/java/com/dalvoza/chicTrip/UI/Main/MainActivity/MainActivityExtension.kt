package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import kotlinx.coroutines.launch

/**
 * 廣告
 */
fun MainActivity.showPopupWindowAdView(){
    // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
    // destroyed before the ads arrive.
    lifecycleScope.launch {
        val currentYourLocation = viewModel.getCurrentLocationInfo()
        val popAdList = AdvertiseService().getAdvertises(
            AdvertiseRequestParams(
                position = AdvertisePositionEnum.POP_WINDOW_HOME_PAGE_V2.position,
                longitude = currentYourLocation.longitude,
                latitude = currentYourLocation.latitude,
            )
        )

        // With no ads, no impression is logged and any pop-up view already shown stays in place.
        if(popAdList.isEmpty()) return@launch

        // 僅取第一筆項目
        val item = popAdList[0]
        val advertiseGAParamsObject = AdvertiseGAParamsObject(
            banner_title = item.title,
            promotion_id = item.id,
            banner_type  = AdvertiseGATypeEnum.HOME_POP_WINDOW_AD.type,
            web_link_url = item.webUrl,
            app_link_url = AdvertiseGAActionFactory().invoke(input = item.appAction),
            start_date = item.startTime,
            end_date = item.endTime,
        )

        // The impression is logged before the view is built, once for each call that finds an ad.
        AdvertiseGABuilder().onAdBannerImpression(advertiseGAParamsObject)

        // Remove the earlier pop-up so that layoutContainer holds at most one ad view when this
        // runs again.
        if(cvHomePageAd != null) {
            binding.layoutContainer.removeView(cvHomePageAd)
            cvHomePageAd = null
        }

        cvHomePageAd = ComposeView(this@showPopupWindowAdView).apply {
            setContent {
                showPopupWindowAdViewContent(advertiseObject = item, mainActivity = this@showPopupWindowAdView,
                    advertiseGAParamsObject = advertiseGAParamsObject)
            }
        }

        binding.layoutContainer.addView(cvHomePageAd)
    }
}
