package poi

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject

/**
 * Receives the material picked in the POI options sheet (the grid-preview dialogs implement it).
 */
interface POIInfoReceiver {
    fun onMaterialSelected(material: POIInfoDataMaterialObject)
}
