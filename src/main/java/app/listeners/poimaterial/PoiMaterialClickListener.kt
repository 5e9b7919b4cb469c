/*
 * Forwards a click on a material grid holder to its dialog fragment, cast to PoiInfoListener.
 * Action 0 passes only the material's id and any other code passes the whole material, and a
 * fragment of another type throws ClassCastException.
 */
package app.listeners.poimaterial

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialAdapterHolder

class PoiMaterialClickListener(
    val holder: POIInfoGridMaterialAdapterHolder, val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> holder.run { (dialogFragment as PoiInfoListener).onTextSelected(mMaterial.id) }
      else -> holder.run { (dialogFragment as PoiInfoListener).onPoiMaterialSelected(mMaterial) }
    }
  }
}
