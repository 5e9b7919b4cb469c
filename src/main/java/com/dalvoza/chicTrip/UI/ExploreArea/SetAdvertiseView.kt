/*
 * Fetches ads for the area's tour locations and the current position, then shows them in an
 * auto-scrolling Compose banner. Each time a card becomes visible, the callback may log one
 * analytics impression for that ad object. It does so only while this fragment is first in the
 * activity's fragment list and the ad view lies wholly inside the content layout's visible area.
 * The bottom padding is set last, so an empty ad list leaves no gap.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import kotlinx.coroutines.launch

fun ExploreAreaDialogFragment.setAdvertiseView() {
    lifecycleScope.launch {

        val currentLocation = viewModel.getCurrentLocationInfo()

        val requestParams = AdvertiseRequestParams(
            position = AdvertisePositionEnum.EXPERT_LOCATION_HOME_PAGE.position,
            locationIds = exploreTourLocations.map { it.locationKey }.toTypedArray(),
            longitude = currentLocation.longitude,
            latitude = currentLocation.latitude
        )
        // The steps below run only after getAdvertises returns inside this coroutine.
        val adList = AdvertiseService().getAdvertises(requestParams)

        mBinding.adComposeView.setContent {

            // Cards change every 3000 ms and cannot be swiped, and taps go to
            // ExploreAreaAdvertiseClickHandler with this fragment.
            AdTemplate335x100View(
                getComposeLazyPagingItems = AdTemplateViewExtensions.createMockLazyPagingItems(adList),
                autoScrollInterval = 3000L,
                allowSwipeScroll = false,
                onAdBannerPressedListener = ExploreAreaAdvertiseClickHandler(this@setAdvertiseView),
                onCardVisibilityListener = onCardVisibilityListener@ { advertiseObject, currentIndex, totalCount ->
                    try {
                        // Impressions count only while this fragment is the first one in the
                        // activity's fragment list.
                        val isExploreAreaFragmentShow = requireActivity().supportFragmentManager.fragments
                            .first() == this@setAdvertiseView
                        if (!isExploreAreaFragmentShow) return@onCardVisibilityListener
                        // The flag lives on the ad object, so once it is set, later visibility
                        // callbacks for that ad stop here. It is set before the visibility test
                        // below.
                        if (advertiseObject.isRecordedGA) return@onCardVisibilityListener
                        advertiseObject.isRecordedGA = true
                        val advertiseBannerRect = Rect()
                        mBinding.contentLayout.getGlobalVisibleRect(advertiseBannerRect)

                        val requestRect = Rect()
                        mBinding.adComposeView.getGlobalVisibleRect(requestRect)

                        // Both rects are in screen coordinates, and contains needs the ad view's
                        // visible rect to lie wholly inside the content layout's visible rect.
                        if (advertiseBannerRect.contains(requestRect)) {
                            // Location names are joined with semicolons, and the page number is
                            // the card index passed in by the banner.
                            val gaParams = AdvertiseGAParamsObject(
                                adTitle = advertiseObject.title,
                                adId = advertiseObject.id,
                                adUrl = advertiseObject.webUrl,
                                adAction = AdvertiseGAActionFactory().invoke(advertiseObject.appAction),
                                adSourcePageName = AdvertiseGATypeEnum.EXPLORE_AREA_BANNER_AD.type,
                                adListSize = totalCount,
                                locationNames = exploreTourLocations.joinToString(";") { it.name },
                                adPageNumber = currentIndex,
                                adStartTime = advertiseObject.startTime,
                                adEndTime = advertiseObject.endTime
                            )
                            AdvertiseGABuilder().onAdBannerImpression(gaParams)
                        }
                    } catch (e: NullPointerException) {
                        // Only a NullPointerException is caught; it is printed, and no impression
                        // is sent for this callback.
                        e.printStackTrace()
                    }
                }
            )
        }
        // The bottom padding is the _40_sdp dimension when there are ads and 0 when the list is
        // empty.
        val marginBottom = if (adList.isNotEmpty()) requireContext().resources.getDimensionPixelSize(R.dimen._40_sdp) else 0
        mBinding.adComposeView.setPadding(
            mBinding.adComposeView.paddingLeft,
            mBinding.adComposeView.paddingTop,
            mBinding.adComposeView.paddingRight,
            marginBottom
        )
    }
}
