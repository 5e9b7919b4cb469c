package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

/**
 * Pressing back while the sheet is collapsed raises it to half height; in any other sheet state
 * it closes the dialog.
 */
class ToolsBarBackAction(private val fragment: ExpertItineraryDetailFragment) : () -> Unit {

    override fun invoke() {
        val isCollapse = fragment.viewModel.sheetStateFlow.replayCache.lastOrNull()
        if (isCollapse == SheetViewStateEnum.COLLAPSE_VIEW) {
            // Tied to the fragment's lifecycle scope, so it is cancelled once the fragment is
            // destroyed.
            // Back from the map (collapsed sheet) brings the sheet back up to half height.
            fragment.lifecycleScope.launch { fragment.viewModel.sheetStateFlow.emit(SheetViewStateEnum.HALF_VIEW) }
        } else {
            fragment.dismissDialogFragment()
        }
    }
}
