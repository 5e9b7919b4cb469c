/*
 * Adapts the rating bar's float callback to the holder's integer callback by rounding; for
 * example, 3.5 becomes 4 and 2.4 becomes 2.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.Header

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar
import kotlin.math.roundToInt

/** 評論標題區-評分欄位監聽 */
class HeaderRatingChangeListener(
    private val viewHolder: HeaderViewHolder,
) : CustomRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float) {
        viewHolder.listener(rating.roundToInt())
    }
}
