/*
 * Item callback for a PoiObject and its index whose invoke has no effect beyond returning Unit.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject

private class ExpertCollectListDetailFragmentExtensionInitConcatAdapterItemAdapter1(
    private val host: ExpertCollectListDetailFragment
) : Function2<PoiObject, Int, Unit> {
    override fun invoke(poi: PoiObject, index: Int) {
        Unit
    }
}
