package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.launch

/**
 * Each method is an extension on POIInfoDialogFragmentV2ViewModel, imported from this object by its callers.
 * Every call runs in viewModelScope and is
 * cancelled when the ViewModel is cleared.
 */
internal object POIInfoDialogFragmentV2ApiService {

    /**
     * 取消喜歡景點評論
     * @param commentModel 景點評論資料模型
     */
    fun POIInfoDialogFragmentV2ViewModel.callCancelLikeCommentAPI(commentModel: POICommentItemModel){
        viewModelScope.launch {
            // Only the message component is taken; whatever the extractor returns is discarded
            // here.
            val (message) = ApiServiceCoroutine().callApiCoroutine(apiCall = CancelLikeCommentRequest(this@callCancelLikeCommentAPI, commentModel),
                apiType = "DELETE_CANCEL_LIKE_POI_COMMENT",
                dataProcessor = CancelLikeCommentDataExtractor)
            // The message is emitted on every completion, whatever it holds.
            emitApiMessage(message)
        }
    }

    /**
     * 刪除景點評論
     * @param commentModel 景點評論資料模型
     */
    fun POIInfoDialogFragmentV2ViewModel.callDeleteCommentAPI(commentModel: POICommentItemModel){
        viewModelScope.launch {
            val (message) = ApiServiceCoroutine().callApiCoroutine(apiCall = DeleteCommentRequest(this@callDeleteCommentAPI, commentModel),
                apiType = "DELETE_POI_COMMENT",
                dataProcessor = DeleteCommentDataExtractor)
            emitApiMessage(message)
        }
    }

    /**
     * 取得景點資訊(傳入 poiId 和 pendingId)
     * 如有 Response 則會更新 poiInfoState
     */
    fun POIInfoDialogFragmentV2ViewModel.callGetPOIInfoDetailAPI(){
        viewModelScope.launch {
            val (message, poiInfoModel) = ApiServiceCoroutine().callApiCoroutine(apiCall = GetPoiInfoDetailRequest(this@callGetPOIInfoDetailAPI),
                apiType = "GET_POI_DETAIL",
                dataProcessor = GetPoiInfoDetailResponse)
            // A null model leaves poiInfoState at its previous value. The flow is updated before
            // the message is emitted, so a message observer already sees the new data.
            poiInfoModel?.also { poiInfoState.value = it }
            emitApiMessage(message)
        }
    }

    /** 取得分享景點的 Qrcode */
    fun POIInfoDialogFragmentV2ViewModel.callGetSharePoiQrcodeAPI(){
        viewModelScope.launch {
            // The request reads poiInfoState's name when invoked, so run this after the detail call
            // has filled the flow.
            val (message, shareContent) = ApiServiceCoroutine().callApiCoroutine(apiCall = GetSharePoiQrcodeRequest(this@callGetSharePoiQrcodeAPI),
                apiType = "GET_SHARE_GET_POI_QRCODE",
                dataProcessor = GetSharePoiQrcodeResponse)
            // A null result keeps the previous shareContent.
            shareContent?.let { this@callGetSharePoiQrcodeAPI.shareContent = it }
            emitApiMessage(message)
        }
    }

    /**
     * 喜歡景點評論
     * @param commentModel 景點評論資料模型
     */
    fun POIInfoDialogFragmentV2ViewModel.callLikeCommentAPI(commentModel: POICommentItemModel){
        viewModelScope.launch {
            val (message) = ApiServiceCoroutine().callApiCoroutine(apiCall = LikeCommentRequest(this@callLikeCommentAPI, commentModel),
                apiType = "POST_LIKE_POI_COMMENT",
                dataProcessor = LikeCommentDataExtractor)
            emitApiMessage(message)
        }
    }

    /**
     * 舉報景點評論
     * @param commentModel 景點評論資料模型
     */
    fun POIInfoDialogFragmentV2ViewModel.callReportCommentAPI(commentModel: POICommentItemModel){
        viewModelScope.launch {
            val (message) = ApiServiceCoroutine().callApiCoroutine(apiCall = ReportCommentRequest(this@callReportCommentAPI, commentModel),
                apiType = "PUT_REPORT_POI_COMMENT",
                dataProcessor = ReportCommentDataExtractor)
            emitApiMessage(message)
        }
    }
}
