/*
 * Owner record nested in a media item; it is Serializable so the parent item can serialize whole.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import java.io.Serializable

data class POIInfoDataMaterialOwnerObject(
    var id: String = "",
    var focusCount: Int = 0,
    var name: String = "",
    var webSite: String = "",
    var avatarUrl: String = ""
) : Serializable
