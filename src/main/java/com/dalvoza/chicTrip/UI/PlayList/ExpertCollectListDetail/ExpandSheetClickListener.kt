package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

/**
 * Expands the bottom sheet on click unless it is already fully shown.
 */
class ExpandSheetClickListener(private val fragment: ExpertCollectListDetailFragment) : View.OnClickListener {
    /**
     * A click while the sheet is FILL_VIEW does nothing. The replay cache must hold a state, since
     * last() throws when it is empty.
     */
    override fun onClick(v: View?) {
        if (fragment.viewModel.sheetViewStateEvents.replayCache.last() != SheetViewStateEnum.FILL_VIEW) fragment.lifecycleScope.launch(
            block = { fragment.expandSheetFromClick(fragment = fragment) }) }
}
