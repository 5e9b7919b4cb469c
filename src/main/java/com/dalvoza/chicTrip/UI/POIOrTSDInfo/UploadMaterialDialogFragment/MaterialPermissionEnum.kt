package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each level pairs its string value with the label, icon and explanation resources shown for it.
 */
enum class MaterialPermissionEnum(
    @get:JvmName("getPermission")
    val permission: String,
    @get:StringRes
    @get:JvmName("getText")
    val text: Int,
    @get:DrawableRes
    @get:JvmName("getIcon")
    val icon: Int,
    @get:StringRes
    @get:JvmName("getDirections")
    val directions: Int
) {
    PUBLIC(
        permission = "public",
        text = 2131952386,
        icon = 2131231804,
        directions = 2131951678
    ),
    /**
     * Shares the icon and directions of PUBLIC; only the label differs.
     */
    APPLY(
        permission = "apply",
        text = 2131952384,
        icon = 2131231804,
        directions = 2131951678
    ),
    PRIVATE(
        permission = "private",
        text = 2131952385,
        icon = 2131231812,
        directions = 2131952587
    );
}
