/*
 * Item click handler that launches a coroutine to emit COLLAPSE_VIEW for the sheet, then sets the
 * view model's selectedPoi to the clicked poi. The emit runs inside the coroutine, so it need not
 * finish before the assignment.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.explore.model.PoiObject

private class ExpertCollectListDetailFragmentExtensionInitConcatAdapterItemAdapter2(
    private val host: ExpertCollectListDetailFragment
) : Function2<PoiObject, Int, Unit> {
    override fun invoke(poi: PoiObject, index: Int) {
        launch()
        host.viewModel.selectedPoi.value = poi
    }

    private fun launch() {
        host.lifecycleScope.launch { host.emitItemCollapseViewState() }
    }
}
