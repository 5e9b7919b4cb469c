package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自建清單的詳情頁，延伸 SelfCollectListDetailFragment
 */

fun SelfCollectListDetailFragment.initObserver20(isEditModel: Boolean) {
    // Tied to the fragment's lifecycle, so the delayed updates are cancelled when it is destroyed.
    lifecycleScope.launch {
        // 設定清單的編輯模式
        mBinding.toolsBarView.setEditModel(isEditModel)
        mBinding.editPanel.setVisibility(if (isEditModel) View.VISIBLE else View.GONE)

        viewModel.handlePOIListEditState()

        // Menu, switch and scroll change 100 ms after the panel, back on the launching dispatcher.
        withContext(Dispatchers.IO) {
            // 延遲 0.1 秒
            delay(100)
        }
        // 編輯模式下停用
        mBinding.toolsBarView.getViewBinding().menuImageView.isEnabled = !isEditModel
        // 編輯模式下隱藏
        mBinding.switchFloatingButton.visibility = if (!isEditModel) View.VISIBLE else View.GONE
        // 編輯模式結束時捲回頂部
        if (!isEditModel) {
            mBinding.recyclerView.j0(0)
        }
    }
}
