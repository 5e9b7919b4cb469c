package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SnapScrollListener(private val fragment: OthersCollectListDetailFragment, private val layoutManager: BaseLinearLayoutManager): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 到底時觸發新增
        if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Reaching the right end while idle requests more data, but only when visibilityState
            // is true.
            if (fragment.viewModel.hasMoreDataState.value) {
                fragment.lifecycleScope.launch(Dispatchers.IO, block = TriggerRefreshDataApi(fragment))
            }
        }
        // 偵測滾動完成時
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // An index outside poiListState throws and is only logged, so the previous selection
            // stays.
            try {
                // On each idle, the snapped card sets the selected POI. A missing snap view or a
                // negative position leaves it unchanged.
                val targetView = fragment.linearSnapHelper.value.findSnapView(layoutManager) ?: return
                val targetPosition = layoutManager.getPosition(targetView)
                if (targetPosition < 0) return
                // 切換為對應的 POI 物件
                val targetPoi = fragment.viewModel.poiListState.value[targetPosition]
                fragment.viewModel.selectedPoiState.value = targetPoi
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
