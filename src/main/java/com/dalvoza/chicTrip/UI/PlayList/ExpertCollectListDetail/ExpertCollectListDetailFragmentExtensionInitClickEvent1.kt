/*
 * Click handler that, when invoked, starts a coroutine on the host fragment's lifecycleScope to
 * emit COLLAPSE_VIEW into the view model's sheetViewStateEvents. The emit suspends, so it must run
 * inside a coroutine, and that coroutine is cancelled with the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

private class ExpertCollectListDetailFragmentExtensionInitClickEvent1(
    private val host: ExpertCollectListDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        launch()
    }

    // Launches the emit on the host's lifecycleScope.
    private fun launch() {
        host.lifecycleScope.launch { emitCollapseViewState() }
    }

    // Emits the collapsed sheet state.
    private suspend fun emitCollapseViewState() {
        host.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
    }
}
