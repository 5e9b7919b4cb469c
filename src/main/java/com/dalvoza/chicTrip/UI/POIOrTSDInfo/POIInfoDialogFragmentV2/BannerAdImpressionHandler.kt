package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

/**
 * Impression callback. It logs at most once per AdvertiseObject, because the flag lives on the ad
 * itself, so repeated impressions from auto-scroll are ignored.
 */
internal class BannerAdImpressionHandler(private val fragment: POIInfoDialogFragmentV2) : (AdvertiseObject, Int, Int) -> Unit {
    override fun invoke(ad: AdvertiseObject, index: Int, target: Int) {
        //GA log
        if (ad.isRecordedGA) return
        // The flag is set before the null check below. If POI GA info is missing at that moment,
        // this ad is marked recorded and its impression is never logged.
        ad.isRecordedGA = true
        fragment.analyticsBuilder?.pOIInfoGAModel?.let { poiInfo ->
            AdvertiseGABuilder().onAdBannerImpression(AdvertiseGAParamsObject(
                screenName = ad.title,
                id = ad.id,
                type = AdvertiseGATypeEnum.POI_DETAIL_BANNER_AD.type,
                url = ad.webUrl,
                tapCheckInSubType = AdvertiseGAActionFactory().invoke(ad.appAction),
                target = target,
                locationId = poiInfo.poiId,
                locationName = poiInfo.poiName,
                tapPosition = index,
                startTime = ad.startTime,
                endTime = ad.endTime,
                country = poiInfo.country,
                countryId = poiInfo.countryId,
                city = poiInfo.city,
                cityId = poiInfo.cityId,
                area = poiInfo.area,
                areaId = poiInfo.areaId,
            ))
        }
    }

}
