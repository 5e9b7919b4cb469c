package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlin.collections.i_2
import kotlinx.coroutines.launch

/**
 * Pressing back runs the back event when the sheet is collapsed; in any other sheet state it
 * closes the dialog.
 */
class ToolsBarBackAction(private val fragment: ExpertItineraryDetailFragment) : () -> Unit {

    override fun invoke() {
        val isCollapse = i_2.O0(fragment.viewModel.sheetStateFlow.c())
        if (isCollapse == SheetViewStateEnum.COLLAPSE_VIEW) {
            // Tied to the fragment's lifecycle scope, so it is cancelled once the fragment is
            // destroyed.
            fragment.lifecycleScope.launch { triggerBackEvent(fragment) }
        } else {
            fragment.dismissDialogFragment()
        }
    }
}
