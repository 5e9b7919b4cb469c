/*
 * Holds a serializable name, address and description, each defaulting to an empty string.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import java.io.Serializable

data class POIInfoDataLocationDescriptionObject(
    var name: String = "",
    var address: String = "",
    var description: String = ""
) : Serializable
