package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import app.explore.model.PoiObject

/**
 * 清單詳情 Fragment の POI 個別受信時の isAdded 判定。
 */
private fun SelfCollectListDetailFragment.isPoiAdded(poi: PoiObject): Boolean {
    // Depends only on whether the fragment is attached, not on the POI.
    return isAdded
}
