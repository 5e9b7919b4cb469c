/*
 * Shows the dialog's banner ads as a 320x50 auto-scrolling carousel. It wraps the fixed ad list as
 * lazy paging items and wires in the click and impression handlers.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.compose.runtime.Composable
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x50.AdTemplate320x50View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions

//廣告列表
internal class BannerAdsContent(
  private val advertiseItems: List<AdvertiseObject>,
  private val fragment: POIInfoDialogFragmentV2
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // This wrapping, and the creation of both handlers below, runs again on every recomposition.
    val advertiseListLazyItem = AdTemplateViewExtensions.createMockLazyPagingItems(advertiseItems)
    AdTemplate320x50View(
      advertises = advertiseListLazyItem,
      autoScrollDuration = 3000L,
      onItemClicked = BannerAdClickHandler(fragment),
      onItemVisible = BannerAdImpressionHandler(fragment)
    )
  }
}
