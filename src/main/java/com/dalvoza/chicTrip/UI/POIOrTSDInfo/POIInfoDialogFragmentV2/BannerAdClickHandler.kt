/*
 * Handles a tap on a POI detail banner ad. It first opens the ad through AdvertiseHelper with the
 * host activity and the view model's login state, then sends a banner click event. The handler is
 * itself an (ad, index, target) function, so it can be passed straight in as a click callback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseHelper
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

internal class BannerAdClickHandler(private val fragment: POIInfoDialogFragmentV2) : (AdvertiseObject, Int, Int) -> Unit {
    override fun invoke(ad: AdvertiseObject, index: Int, target: Int) {
        // The ad opens before any analytics work. If analyticsBuilder or its POI model is null,
        // the ad still opens but no event is sent. requireActivity throws if the fragment is not
        // attached to an activity.
        AdvertiseHelper.openAd(ad, fragment.requireActivity(), fragment.viewModel.checkIsLogin())
        //GA log
        fragment.analyticsBuilder?.getPOIInfoGAModel()?.let { poiInfo ->
            AdvertiseGABuilder().onAdBanner(AdvertiseGAParamsObject(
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
