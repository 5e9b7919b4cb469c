package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

/**
 * Hands a POI's material list from the POI page to the grid and preview pages, keyed by POI id.
 */
object PreviewMaterialListDataHolder {
    val map = PreviewMaterialListDataHolderMap()
}
