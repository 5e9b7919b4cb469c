/*
 * Converts picked image Uris into photo material entries and appends them to the view model's
 * media list, without blocking the caller. Its body is the same as MediaPickedListenerSecond.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 使用者選取圖片（單張或多張）後：
 * 1. 空 List 直接 return；有內容時在 viewLifecycleOwner.lifecycleScope 啟動協程。
 * 2. fragment.context 為 null 時直接跳出。
 * 3. MediaHelper.getMediaInfoList(...)：把 Uri 轉成 MediaInfo。
 * 4. 每個 MediaInfo 建立一個 POIInfoDataMaterialObject（類型 PHOTO、本地路徑、檔名、原始 MediaInfo），
 *    追加到 viewModel.mediaList，並把 viewModel.isDirty 設為 true。
 */
internal class MediaPickedListener(private val fragment: WriteCommentDialogFragment) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // Work in this scope is cancelled when the view is destroyed, and reading
        // viewLifecycleOwner when no view exists throws.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A detached fragment stops the work before any conversion, so nothing is added.
            val context = fragment.context ?: return@launch
            val mediaInfoList = MediaHelper.getMediaInfoList(context, uris)
            // Each entry is appended by its own update, so a list of 2 plus 3 picks takes sizes 3,
            // 4 and 5 in turn, though a StateFlow collector may see only the last.
            mediaInfoList.map { mediaInfo ->
                POIInfoDataMaterialObject(
                    type = MaterialType.PHOTO.type,
                    url = mediaInfo.file.path,
                    fileName = mediaInfo.fileName,
                    mediaInfo = mediaInfo
                )
            }.forEach { mediaData ->
                fragment.viewModel.mediaList.update { current -> current + mediaData }
                // Only set when at least one MediaInfo came back, so an empty conversion result
                // leaves isDirty unchanged.
                fragment.viewModel.isDirty = true
            }
        }
    }
}
