/*
 * Each constant decides which of three areas the preview shows. Both preview states show owner
 * info, more options and total count. The writing and upload states show only the total count.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel

/**
 * 狀態定義，各自代表開啟 Fragment 時應該呈現什麼樣的 UI
 */
enum class PreviewMaterialsUIStateEnum(
    val ownerInfoArea: Boolean,
    val moreOptionArea: Boolean,
    val totalCountArea: Boolean
) {
    POI_MATERIALS_PREVIEW_STATE(true, true, true), // 預覽狀態(POI)
    COMMENT_MATERIALS_PREVIEW_STATE(true, true, true), // 預覽狀態(評論)
    WRITE_COMMENT_MATERIALS_PREVIEW_STATE(false, false, true), // 書寫評論狀態
    UPLOAD_MATERIALS_PREVIEW_STATE(false, false, true), // 上傳評論狀態
}
