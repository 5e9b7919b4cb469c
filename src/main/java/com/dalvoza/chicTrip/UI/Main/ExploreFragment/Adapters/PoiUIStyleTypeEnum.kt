/*
 * Names the screens a POI item can appear in, each with a string code and flags for the favourite,
 * add-to-itinerary and location controls; isShowLocation is true unless set, and only
 * SHARE_EXTENSION sets it false.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters

/**
 * The flags are var on enum singletons, so assigning one changes it for every user of that
 * constant.
 */
enum class PoiUIStyleTypeEnum(
    val type: String,
    var isShowFavorite: Boolean,
    var isShowAddItinerary: Boolean,
    var isShowLocation: Boolean = true
) {
    /** explore的样式 是POI的widget Style, poiObject是POI时可以add to itinerary, poiObject是advertise时不能add to itinerary */
    EXPLORE(
        "explore",
        isShowFavorite = true,
        isShowAddItinerary = true
    ),

    /** 达人的POI List 的样式 */
    EXPERT_COLLECT_LIST(
        "expert_collect_list",
        isShowFavorite = true,
        isShowAddItinerary = false
    ),

    /** 分享出去的POI样式 */
    SHARE_EXTENSION(
        "share_extension",
        isShowFavorite = true,
        isShowAddItinerary = true,
        isShowLocation = false
    ),

    /** 他人的POI List 的样式 */
    OTHERS_COLLECT_LIST(
        "other_collect_list",
        isShowFavorite = true,
        isShowAddItinerary = false
    ),

    /** 自己账户的POI List 的样式 */
    SELF_COLLECT_LIST(
        "other_collect_list",
        isShowFavorite = false,
        isShowAddItinerary = false
    );
}
