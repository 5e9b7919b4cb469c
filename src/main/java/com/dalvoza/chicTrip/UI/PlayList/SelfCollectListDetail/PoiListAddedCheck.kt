package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import app.explore.model.PoiObject

/**
 * 清單詳情 Fragment の POI 列表受信時の isAdded 判定。
 */
private fun SelfCollectListDetailFragment.isPoiListAdded(poiList: List<PoiObject>): Boolean {
    // Depends only on whether the fragment is attached, not on the list.
    return isAdded
}
