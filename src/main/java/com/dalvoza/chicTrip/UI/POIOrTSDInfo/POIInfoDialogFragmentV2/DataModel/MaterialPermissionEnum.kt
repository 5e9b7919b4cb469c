/*
 * Maps each material permission level to its wire string, a label string id, an icon drawable id
 * and a directions string id.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel

import com.dalvoza.chicTrip.R

enum class MaterialPermissionEnum (
    val permission: String,
    val text: Int,
    val icon: Int,
    val directions: Int
    ){


    /**
     * PUBLIC and APPLY share the same icon and directions string and differ only in wire string
     * and label, while PRIVATE has its own icon and directions.
     */
    PUBLIC("public", R.string.scenery_upload_select_scenery_korea_public_p_P277_3, R.drawable.arrow_public_apply,R.string.scenery_upload_select_scenery_korea_P226_3),
    APPLY("apply", R.string.scenery_upload_select_scenery_korea_public_p_P238_3, R.drawable.arrow_public_apply,R.string.scenery_upload_select_scenery_korea_P226_3),
    PRIVATE("private", R.string.scenery_upload_select_scenery_korea_public_p_P260_3, R.drawable.arrow_private,R.string.scenery_upload_select_scenery_korea_P247)

}
