/*
 * Takes the URIs returned by a picker and rejects a video whose length is over the duration limit.
 * It then turns the URIs into media info records and opens the upload dialog with them. A wait
 * dialog covers the whole run, and the finally block closes it on every exit, including early
 * returns and caught exceptions. When the upload dialog reports a finished upload, that model's
 * media replaces the view model's material list, and the model goes on to onCloseCallback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.UploadMediaHelper.checkVideoOverDurationMsLimit
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.UploadMediaFragment
import androidx.core.os.bundleOf
import android.net.Uri
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import timber.log.Timber

/**
 * 處理上傳媒體流程並決定後續的 MediaHelper 呼叫。
 * @param isImage true 表示圖片流程，false 表示影片流程
 * @param uriList 來自系統挑選器的媒體 URI 列表
 */
internal suspend fun GridMaterialsFragment.entryUploadMediaFragment(
    isImage: Boolean,
    uriList: List<Uri>
) {
    this.showWaitDialog()

    try {
        if (!isImage) {
            // Only the first URI is checked for duration. If the list is empty or the duration
            // comes back null, the check is skipped and the flow goes on.
            uriList.getOrNull(0)?.let {
                val durationMs = MediaHelper.extractDurationMsFromVideo(requireContext(), it)
                if (durationMs != null && durationMs.checkVideoOverDurationMsLimit()) {
                    this@entryUploadMediaFragment.dismissWaitDialog()
                    this@entryUploadMediaFragment.showMessageSnackBar(
                        R.drawable.ic_announcement_yellow,
                        this@entryUploadMediaFragment.requireContext().getString(R.string.grid_materials_fragment_string_video_too_long)
                    )
                    return
                }
            }
        }

        val uploadMediaList = MediaHelper.getMediaInfoList(this@entryUploadMediaFragment.requireContext(), uriList)

        // If the record count differs from the URI count (for example, three URIs giving two
        // records), the flow stops here with only a log line. No upload dialog opens.
        if (uploadMediaList.size != uriList.size) {
            // 輸出部分媒體失敗的警告訊息。
            Timber.w("部分檔案損毀")
            return
        }

        (this@entryUploadMediaFragment.requireActivity() as? BaseActivity)?.showDialogFragment(
            UploadMediaFragment().apply {
                arguments = bundleOf(
                    "mPOIId" to this@entryUploadMediaFragment.getPoiId,
                    "mMediaInfos" to ArrayList(uploadMediaList),
                    "mIsBrowseOwnerProfileEnable" to this@entryUploadMediaFragment.requireArguments().getBoolean("mIsBrowseOwnerProfileEnable"),
                    "mPOIInfoGAModel" to this@entryUploadMediaFragment.getPoiInfoGAModel
                )
                // Sets the grid's source list to a mutable copy of the uploaded model's media. The
                // model is then passed to onCloseCallback, if one is set.
                onModelUploaded = { playListInfoModel: POIInfoModel ->
                    this@entryUploadMediaFragment.viewModel.materialListFlow.value = playListInfoModel.media.toMutableList()
                    this@entryUploadMediaFragment.onCloseCallback?.invoke(playListInfoModel)
                }
            },
            4100
        )
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        this@entryUploadMediaFragment.dismissWaitDialog()
    }
}
