/*
 * Lists the info-sheet tabs, each with the string resource used as its label; type is only a
 * constructor parameter and is not kept.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel

import com.dalvoza.chicTrip.R

enum class POIInfoTabTypeEnum(type: String, val textId: Int) {
    INTRODUCTION("introduction", R.string.popular_tab_introduction),//介紹
    QUICK_BOOKING("quickBooking", R.string.quick_booking_view_text),//快速訂車
    COMMENT("comment", R.string.popular_tab_comment),//留言
    NEARBY_RECOMMENDATION("nearbyRecommendation", R.string.nearby_recommendation_view_header_text),
    OTHERS_ALSO_VIEWED("othersAlsoViewed", R.string.others_also_viewed_view_header_text)//網友推薦目的地
}
