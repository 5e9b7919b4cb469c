package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

/**
 * 清單詳情 Fragment の overview 受信時の isAdded 判定。
 */
private fun SelfCollectListDetailFragment.isOverviewAdded(
    data: CollectListDetailOverviewObject
): Boolean {
    // Depends only on whether the fragment is attached, not on the data.
    return isAdded
}
