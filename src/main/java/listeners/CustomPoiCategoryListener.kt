package listeners

import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiClassification

/**
 * A tap on one custom-POI category (CustomPOICategoryAdapter).
 */
interface CustomPoiCategoryListener {
    fun onCategorySelected(classification: CustomPoiClassification)
}
