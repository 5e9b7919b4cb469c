package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject

// Access-ordered map that keeps only the five most recently used entries
class PreviewMaterialListDataHolderMap : LinkedHashMap<String, ArrayList<POIInfoDataMaterialObject>>(6, 0.75f, true) {

	/**
	 * Called after each insert. Returns true on the sixth entry, which drops the least recently
	 * accessed one.
	 */
	override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ArrayList<POIInfoDataMaterialObject>>): Boolean {

		return size > 5

	}

}
