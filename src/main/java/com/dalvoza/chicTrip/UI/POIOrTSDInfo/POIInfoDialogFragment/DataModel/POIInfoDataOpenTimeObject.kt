/*
 * Pairs a name with its description text; both default to empty.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import java.io.Serializable

data class POIInfoDataOpenTimeObject(
    var name : String = "",
    var descript : String = ""
) : Serializable
