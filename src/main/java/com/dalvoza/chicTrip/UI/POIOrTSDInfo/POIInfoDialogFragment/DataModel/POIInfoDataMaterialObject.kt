/*
 * Holds one media item's size, image links, like state, access level and optional owner, and is
 * Serializable, as is the nested owner.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; authority starts as the PUBLIC
 * permission string, and width and height start at 100.
 */
data class POIInfoDataMaterialObject(
    var id: String = "",
    var width: Int = 100,
    var height: Int = 100,
    var source: String = "",

    var type: String = "",

    //是否被選到
    var isSelected: Boolean = false,

    var length: Int = 0,
    var likeCount: Int = 0,
    var isLike: Boolean = false,

    //預覽圖網址
    var coverUrl: String = "",

    //大圖網址
    var url: String = "",

    var authority: String = MaterialPermissionEnum.PUBLIC.permission,

    //文章的網址
    var articleUrl: String = "",

    var owner: POIInfoDataMaterialOwnerObject? = null,
    var isTsdCover: Boolean = false
) : Serializable
