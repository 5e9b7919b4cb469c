/*
 * Drives the horizontal POI carousel. When scrolling settles, it may request more items, then
 * marks the snapped item as the selected POI. Both steps run only in the idle state, in that
 * order, and the selection writes into the view model's selectedPoi.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SnapScrollListener(
    private val fragment: ExpertCollectListDetailFragment,
    private val layoutManager: BaseLinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 處理滾動到底時的加載更多操作
        if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE &&
            fragment.viewModel.isLoading.value == true
        ) {
            // Fires only when no content remains to the right and the carousel is idle. The
            // request runs on the IO dispatcher in the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                triggerCollectListPOIListApi(fragment)
            }
        }
        // 停止滾動時，以吸附的項目更新選取的 POI
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // A missing snapped view or a negative position ends the handler. A position past
                // the end of poiList throws, and the catch below prints that instead of crashing.
                val snapView = fragment.linearSnapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position < 0) return
                val poi = fragment.viewModel.poiList.value[position]
                fragment.viewModel.selectedPoi.value = poi
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
