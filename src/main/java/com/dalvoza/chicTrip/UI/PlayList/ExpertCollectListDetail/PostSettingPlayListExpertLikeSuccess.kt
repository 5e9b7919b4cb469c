/*
 * Reports POST_SETTING_PLAYLIST_EXPERT_LIKE as succeeded to _ApiMessageModel listeners; no
 * response data is read.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

// 通知專家收藏清單按讚設定的結果
suspend fun ExpertCollectListDetailFragmentViewModel.onPostSettingPlayListExpertLikeSuccess() {
    _ApiMessageModel.onNext(ApiMessageModel("POST_SETTING_PLAYLIST_EXPERT_LIKE", true, ""))
}
