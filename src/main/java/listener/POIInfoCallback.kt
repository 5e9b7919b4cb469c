package listener

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject

/**
 * Taps in the POI info dialog's material list (POIInfoMaterialAdapter): the header's "more" and
 * one material.
 */
interface POIInfoCallback {
    fun onMaterialMoreClick()
    fun onMaterialItemClick(material: POIInfoDataMaterialObject)
}
