package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * 自建清單的詳情頁，延伸 SelfCollectListDetailFragment
 */

fun SelfCollectListDetailFragment.initObserver22(shouldButtonVisible: Boolean) {
    // 設定全選狀態
    mBinding.toolsBarView.setSelectAll(shouldButtonVisible)
}
