/*
 * Maps each tag kind to the fixed string held in type, one per constant.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

/**
 * @描述 : 標籤類型
 */
enum class TagTypeEnum(val type: String) {
    GOOGLE("placetype"),
    CHIC_TRIP("tag"),
    NEW_STORE("newtype"),
    STAR_LIST("topn"),
    CACAFLY("cacafly")
}
