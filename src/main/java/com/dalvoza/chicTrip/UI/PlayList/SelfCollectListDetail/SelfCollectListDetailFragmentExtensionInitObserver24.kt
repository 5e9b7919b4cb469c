/*
 * Hands the count to the edit panel unchanged, without checking for zero or negative values.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * 自建清單的詳情頁，延伸 SelfCollectListDetailFragment
 */

fun SelfCollectListDetailFragment.initObserver24(count: Int) {
    mBinding.editPanel.setSelectedCount(count)
}
