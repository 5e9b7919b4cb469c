/*
 * Header click handler that launches a coroutine on the host's lifecycleScope to run
 * emitHeaderFillViewState, which emits FILL_VIEW to the sheet state events.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private class ExpertCollectListDetailFragmentExtensionInitConcatAdapterHeaderAdapter2(
    private val host: ExpertCollectListDetailFragment
) : Function0<Unit>{
    override fun invoke() {
        launch()
    }

    private fun launch() {
        host.lifecycleScope.launch { host.emitHeaderFillViewState() }
    }
}
