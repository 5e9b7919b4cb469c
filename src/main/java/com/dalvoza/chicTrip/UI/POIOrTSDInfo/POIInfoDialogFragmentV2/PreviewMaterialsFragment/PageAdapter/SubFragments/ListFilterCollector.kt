package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * True for the like events, which the pages take from the shared message stream.
 */
fun ApiMessageModel.isRefresh(): Boolean = this is TouchLikeEvent || this is RefreshLikeEvent

internal object ListFilterCollector {

    /**
     * Posts the page's material like state, so every page showing the same material shows it.
     */
    fun refresh(fragment: PreviewMaterialFragment) {
        FlowEventBusUnit.post(RefreshLikeEvent(fragment.material.id, fragment.material.visit.isLike))
    }
}
