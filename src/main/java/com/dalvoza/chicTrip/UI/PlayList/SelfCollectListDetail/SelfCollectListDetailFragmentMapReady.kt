package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清單詳情 Fragment の地圖準備完成處理。
 */
internal suspend fun SelfCollectListDetailFragment.handleMapReady() {
    withContext(Dispatchers.IO) {
        // The hint check below runs only after awaitMapReady returns.
        awaitMapReady()
    }

    // A missing config counts as not yet shown.
    val showHint = viewModel.mAppConfigDao.getAppConfig()?.isShowCollectListDetailHint ?: false
    if (!showHint) {
        viewModel.mAppConfigDao.updateShowCollectListStatus(true)
        showSelectMutableListAttractionToastMessageView()
    }
}
