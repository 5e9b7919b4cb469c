/*
 * Answers whether the held PreviewMaterialsFragment is currently added and ignores the list it is
 * given, so an empty or non-empty list gives the same result.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject

internal class ListAddedPredicate(
    private val fragment: PreviewMaterialsFragment
) : suspend (List<POIInfoDataMaterialObject>) -> Boolean {
    override suspend fun invoke(list: List<POIInfoDataMaterialObject>): Boolean = fragment.isAdded
}
