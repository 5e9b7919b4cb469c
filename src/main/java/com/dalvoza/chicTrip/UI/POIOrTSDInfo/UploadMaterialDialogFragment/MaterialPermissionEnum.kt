/*
 * Defines the permission levels a material upload can carry. Each level pairs a lowercase key
 * string with a label string, an icon drawable and a hint string from resources. The JvmName
 * annotations fix the getter names that Java callers see.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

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
        text = R.string.material_permission_public,
        icon = R.drawable.ic_material_permission_public,
        directions = R.string.material_permission_public_hint
    ),
    /**
     * APPLY reuses PUBLIC's icon and hint resources, so only its key and label text set it apart.
     */
    APPLY(
        permission = "apply",
        text = R.string.material_permission_apply,
        icon = R.drawable.ic_material_permission_public,
        directions = R.string.material_permission_public_hint
    ),
    PRIVATE(
        permission = "private",
        text = R.string.material_permission_private,
        icon = R.drawable.ic_material_permission_private,
        directions = R.string.material_permission_private_hint
    );
}
