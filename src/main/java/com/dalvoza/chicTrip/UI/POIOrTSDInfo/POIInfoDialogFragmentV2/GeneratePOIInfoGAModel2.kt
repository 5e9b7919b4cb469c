/*
 * Function object that maps a tag object to its name as a character sequence.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject

internal object GeneratePOIInfoGAModel2 : (TagObject) -> CharSequence { override fun invoke(it: TagObject) = it.name }
