/*
 * Wraps the fragment's onApiState as a suspending function value that takes an ApiMessageModel. It
 * holds only the fragment reference, so it can be passed wherever that function type is expected.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

/**
 * 將 ApiMessageModel 事件委派給 Fragment 的 [WriteCommentDialogFragment.onApiState] 處理。
 */
internal class ApiStateObserver(private val fragment: WriteCommentDialogFragment) : suspend (ApiMessageModel) -> Unit {
    override suspend fun invoke(model: ApiMessageModel) {
        fragment.onApiState(model)
    }
}
