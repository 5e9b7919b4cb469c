/*
 * Spreads a POI favorite change to the fragment's optional callback, the app event bus, the nearby
 * POI list and the dialog's own favorite display.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.updateFavorite

internal class PoiFavoriteStateHandler(
    private val fragment: POIInfoDialogFragmentV2,
) : Function2<String, Boolean, Unit> {

    override fun invoke(poiId: String, isFavorite: Boolean) {
        // Skipped when the fragment has no callback set.
        fragment.callback?.invoke(poiId, isFavorite)
        FlowEventBusUnit.post(
            PoiFlowEvent.onPoiFavoriteStateChangeEvent(
                poiId,
                isFavorite,
            )
        )
        // This is launched in the view lifecycle scope and not awaited, so the dialog's own
        // favorite update below does not wait for it.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.updateNearByPOIFavoriteState(poiId, isFavorite)
        }
        // Only the POI shown in this dialog updates its own favorite state
        if (poiId != fragment.poiId) {
            return
        }
        fragment.updateFavorite(isFavorite)
    }
}
