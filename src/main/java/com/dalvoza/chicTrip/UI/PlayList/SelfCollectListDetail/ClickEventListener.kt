/*
 * Handles two clicks, chosen by viewType. With 0, it collapses the sheet in a lifecycle coroutine
 * and logs an open-map event. Any other value collapses from the map only when the last replayed
 * sheet state is not FILL_VIEW.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import kotlinx.coroutines.launch

internal class ClickEventListener(private val fragment: SelfCollectListDetailFragment, private val viewType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(viewType) {
            0 -> fragment.lifecycleScope.launch { fragment.collapseSheet() }.also { CollectListFragmentGABuild().onOpenMapBtn("list") }

            else -> if(fragment.viewModel.sheetViewStateFlow.replayCache.last() != SheetViewStateEnum.FILL_VIEW) fragment.lifecycleScope.launch { fragment.collapseSheetFromMapListener() }
        }
    }
}
