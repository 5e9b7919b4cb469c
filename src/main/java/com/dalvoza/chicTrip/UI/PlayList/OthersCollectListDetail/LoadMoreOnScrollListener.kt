package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LoadMoreOnScrollListener(private val fragment: OthersCollectListDetailFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Loads more only while the list rests at its bottom edge and visibilityState is true.
        // Each such idle event launches another request.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.viewModel.hasMoreDataState.value) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = TriggerRefreshDataApi(fragment))
        }
    }
}
