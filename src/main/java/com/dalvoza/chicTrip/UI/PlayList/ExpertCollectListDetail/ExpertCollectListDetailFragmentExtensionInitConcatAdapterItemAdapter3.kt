/*
 * Item click handler that passes the clicked PoiObject, without its index, to the host's
 * onValriNixItemClick.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject

private class ExpertCollectListDetailFragmentExtensionInitConcatAdapterItemAdapter3(
    private val host: ExpertCollectListDetailFragment
) : Function2<PoiObject, Int, Unit> {
    override fun invoke(poi: PoiObject, index: Int) {
        host.onValriNixItemClick(poi)
    }
}
