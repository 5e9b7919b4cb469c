/*
 * Requests the next page of the collect list once the vertical list settles at its bottom edge.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadMoreScrollListener(private val fragment: ExpertCollectListDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false when nothing is left below, and requiring the idle state
        // fires the request once after a fling stops, not on every scroll event.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.viewModel.isLoading.value == true) {
            fragment.lifecycleScope.launch(Dispatchers.IO) { triggerCollectListPOIListApi(fragment) }
        }
    }
}
