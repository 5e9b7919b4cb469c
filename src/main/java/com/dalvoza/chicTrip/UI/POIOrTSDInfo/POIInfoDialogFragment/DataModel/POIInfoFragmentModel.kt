/*
 * Serializable holder for poiId and focusMediaId, both defaulting to empty strings.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import java.io.Serializable

data class POIInfoFragmentModel(
    var poiId: String = "",
    var focusMediaId: String = ""
) : Serializable
