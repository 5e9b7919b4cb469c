/*
 * Describes one carousel item: a matching index, a string title, a raw animation, and whether it
 * plays.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class OverlayPromoCarouselModel(
    val index: Int,
    @StringRes val titleId: Int,
    @RawRes val animId: Int,
    var isForced: Boolean = false
)
