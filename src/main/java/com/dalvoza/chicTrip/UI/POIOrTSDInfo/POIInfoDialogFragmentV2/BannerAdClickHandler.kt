package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseHelper
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

/**
 * Click callback for banner ads. index is the ad's position in the list, logged as tapPosition;
 * target is passed straight into the GA params.
 */
internal class BannerAdClickHandler(private val fragment: POIInfoDialogFragmentV2) : (AdvertiseObject, Int, Int) -> Unit {
    override fun invoke(ad: AdvertiseObject, index: Int, target: Int) {
        // The ad opens first and always. If analyticsBuilder or pOIInfoGAModel is null, only the
        // GA log below is skipped.
        AdvertiseHelper.openAd(ad, fragment.requireActivity(), fragment.viewModel.checkIsLogin())
        //GA log
        fragment.analyticsBuilder?.pOIInfoGAModel?.let { poiInfo ->
            AdvertiseGABuilder().onAdBanner(AdvertiseGAParamsObject(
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
