/*
 * Turns a tag object into the text shown for it, returning its name unchanged.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject

internal object GeneratePOIInfoGAModel : (TagObject) -> CharSequence { override fun invoke(it: TagObject) = it.name }
