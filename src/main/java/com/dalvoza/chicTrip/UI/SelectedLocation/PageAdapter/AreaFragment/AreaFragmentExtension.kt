/*
 * Feeds cached area details into AreaFragment's paging adapter and toggles its swipe-refresh
 * spinner. updateAdapterForSeqNo takes a sequence number's list from the location fragment's
 * view-model cache and hands it to updateAdapter. Both the adapter changes and the spinner changes
 * are posted to views, so they run later on the UI thread.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.AreaItemAdapter.AreaItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 把最新的資料灌進 adapter
 */
internal fun AreaFragment.updateAdapter(areaDetailList: List<AreaDetailModel>) {
    lifecycleScope.launch(Dispatchers.IO) {
        // Posting moves the work from the IO dispatcher back to the UI thread, where snapshot is
        // read and submitData is called.
        mBinding.recycleview.post {
            // 資料與目前 adapter 內容不同時才重新 submit
            if(areaDetailList != (mAreaItemAdapter as AreaItemAdapter).snapshot().items) {
                (mAreaItemAdapter as AreaItemAdapter).submitData(lifecycle, PagingData.from(areaDetailList))
            }
        }
    }
}

/**
 *
 * 檢查fragment是否添加到他的啟用活動
 * @see Fragment.isAdded()
 */
private fun AreaFragment.isAddedNow(): Boolean {
    return isAdded
}

/**
 *
 * 更改Swipe刷新ProgressBar顯示和消失
 * value 為 true 時隱藏，false 時顯示
 */
private fun AreaFragment.showSwipeRefreshLoading(value: Boolean) {
    if (value) mBinding.swiperefreshlayout.post(SwipeRefreshRunnable(this, DISMISS))
    else mBinding.swiperefreshlayout.post(SwipeRefreshRunnable(this, SHOW))
}

/**
 *
 * 把 cache 裡對應 SeqNo 的資料提取出來，呼叫 updateAdapter 更新 UI
 */
private fun AreaFragment.updateAdapterForSeqNo(seqNo: Int) {
    // A missing entry, or a value that is not a List, yields an empty list, so the adapter ends up
    // empty.
    val list = locationFragment
        ?.getViewModel()?.cacheMap?.get(seqNo) as? List<AreaDetailModel>
        ?: ArrayList()
    Log.d(TAG, "[updateAdapterForSeqNo] mSeqNo: ${requireArguments().getInt("mSeqNo", 1)}, listSize: ${list.size}")
    updateAdapter(list)
}
