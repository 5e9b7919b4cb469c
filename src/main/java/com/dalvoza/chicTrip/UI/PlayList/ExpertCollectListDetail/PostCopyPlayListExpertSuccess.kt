/*
 * Reports POST_COPY_PLAYLIST_EXPERT as succeeded to _ApiMessageModel listeners; no response data
 * is read.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

// 通知複製專家收藏清單的結果
suspend fun ExpertCollectListDetailFragmentViewModel.onPostCopyPlayListExpertSuccess() {
    _ApiMessageModel.onNext(ApiMessageModel("POST_COPY_PLAYLIST_EXPERT", true, ""))
}
