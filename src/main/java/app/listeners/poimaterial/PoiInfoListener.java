/*
 * Callback with two notifications: one carries a POI info material object, the other a string.
 */
package app.listeners.poimaterial;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject;

public interface PoiInfoListener {
    void onPoiMaterialSelected(POIInfoDataMaterialObject poiInfoDataMaterialObject);

    void onTextSelected(String str);
}
