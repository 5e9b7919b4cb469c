/*
 * Lists the entry points that open the itinerary option list, each with a readable description, a
 * title string resource and two Boolean flags for a build-itinerary button and item expansion.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel

import com.dalvoza.chicTrip.R

enum class ItineraryListOptionsEnum(
    val description: String,
    val titleResources: Int,
    val isNeedBuildItineraryButton: Boolean,
    val isItemCanExpand: Boolean
) {
    /**
     * Only this constant uses its own title resource; every other constant shares the booking page
     * title.
     */
    TRANSFER_SMALL_BOOK("旅遊小書-轉小書", R.string.Itinerary_Page_TransferSmallBook, false, false),
    AGODA_ORDER_DETAIL_ADD_ITINERARY("ardao訂單-加入行程", R.string.Agoda_Page_Booking_Title, false, false),
    IRENT_ORDER_DETAIL_ADD_ITINERARY("iRent訂單-加入行程", R.string.Agoda_Page_Booking_Title, false, false),
    IRENT_BOOKING_MAP_ADD_ITINERARY("iRent租車地圖卡牌-加入行程", R.string.Agoda_Page_Booking_Title, false, false),
    IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY("iRent租車地圖方案詳情-加入行程", R.string.Agoda_Page_Booking_Title, false, false),
    /**
     * Both flags are true from here to the end and false in every constant above, so the two flags
     * never differ within one constant.
     */
    FIND_NEARBY_POI_ADD_ITINERARY("找附近POI-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
    FIND_NEARBY_CUSTOM_POI_ADD_ITINERARY("找附近自訂POI-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
    POI_DETAIL_ADD_ITINERARY("POI詳情-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
    SHARE_EXTENSION_ADD_ITINERARY("外部分享POI-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
    COLLECT_LIST_CARD_ADD_ITINERARY("行程外-收藏清單card單一poi-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
    COLLECT_LIST_EDIT_MODE_ADD_ITINERARY("行程外-收藏清單編輯模式-加入行程", R.string.Agoda_Page_Booking_Title, true, true),
}
