package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * True for a message carrying a like event in its tag; the pages take these from the shared
 * message stream.
 */
fun ApiMessageModel.isRefresh(): Boolean = tag is TouchLikeEvent || tag is RefreshLikeEvent

internal object ListFilterCollector {

    /**
     * Posts the page's material like state, so every page showing the same material shows it.
     */
    fun refresh(fragment: PreviewMaterialFragment) {
        FlowEventBusUnit.post(RefreshLikeEvent(fragment.material.id, fragment.material.visit.isLike))
    }
}
