/*
 * Handles the open-map button by collapsing the sheet and logging the click to analytics with the
 * "list" label.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import kotlinx.coroutines.launch

class OpenMapAction(
    private val fragment: OthersCollectListDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // The collapse is launched in the lifecycle scope because it suspends. The analytics call
        // does not wait for it.
        fragment.lifecycleScope.launch {
            fragment.collapseSheetView()
        }
        CollectListFragmentGABuild().onOpenMapBtn(
            "list"
        )
    }
}
