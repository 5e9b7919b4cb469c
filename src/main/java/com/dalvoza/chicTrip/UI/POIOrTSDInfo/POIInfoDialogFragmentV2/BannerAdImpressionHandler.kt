/*
 * Logs a banner ad impression in the POI detail dialog once per ad object, when the ad becomes
 * visible. It sends the same parameter set as the click handler, but through onAdBannerImpression.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

internal class BannerAdImpressionHandler(private val fragment: POIInfoDialogFragmentV2) : (AdvertiseObject, Int, Int) -> Unit {
    /**
     * Visibility callbacks can fire again for the same ad object, for example as the carousel
     * comes back round to it. Because the isRecordedGA flag is stored on that ad, only the first
     * call gets past the check.
     */
    override fun invoke(ad: AdvertiseObject, index: Int, target: Int) {
        //GA log
        if (ad.isRecordedGA) return
        ad.isRecordedGA = true
        // By this point the flag is already set, whether or not a POI model is available below.
        fragment.analyticsBuilder?.getPOIInfoGAModel()?.let { poiInfo ->
            AdvertiseGABuilder().onAdBannerImpression(AdvertiseGAParamsObject(
                ad_name = ad.title,
                ad_id = ad.id,
                type = AdvertiseGATypeEnum.POI_DETAIL_BANNER_AD.type,
                click_url = ad.webUrl,
                action = AdvertiseGAActionFactory().invoke(ad.appAction),
                total_index = target,
                poi_id = poiInfo.poiId,
                poi_name = poiInfo.poiName,
                index = index,
                ad_start_date = ad.startTime,
                ad_end_date = ad.endTime,
                country = poiInfo.country,
                country_id = poiInfo.countryId,
                city = poiInfo.city,
                city_id = poiInfo.cityId,
                area = poiInfo.area,
                area_id = poiInfo.areaId,
            ))
        }
    }

}
