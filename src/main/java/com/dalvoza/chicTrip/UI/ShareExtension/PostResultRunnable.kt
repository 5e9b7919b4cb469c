package com.dalvoza.chicTrip.UI.ShareExtension

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter.SendMessageAdapter

/**
 * Shows what the shared link resolved to: a card per POI (view type 0), or the no-data row (1)
 * when nothing was found. A shared list also shows the add-list button.
 */
internal class PostResultRunnable(private val activity: SendMessageActivity) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        val layoutManager = BaseStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        val adapter = SendMessageAdapter(activity, activity, if (viewModel.pois.isEmpty()) 1 else 0, viewModel.pois, viewModel.shareMode)
        activity.staggeredLayoutManager = layoutManager
        activity.messageAdapter = adapter
        activity.mBinding.recyclerView.layoutManager = layoutManager
        activity.mBinding.recyclerView.adapter = adapter
        activity.mBinding.addListButton.visibility =
            if (viewModel.shareMode == SendMessageEnum.PLAY_LIST.type && viewModel.pois.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
