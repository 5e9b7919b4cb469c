package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.net.Uri
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.UploadMediaHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import logging.AppLogger

/**
 * Shows a wait dialog, rejects an over-long video, loads media info for every uri, then opens the
 * collect-list sheet. The finally block always dismisses the wait dialog, including on each early
 * return and on an exception.
 */
internal suspend fun POIInfoDialogFragmentV2.entryUploadMediaFragment(
    isImage: Boolean,
    uriList: List<Uri>
) {
    showWaitDialog()

    try {
        if (!isImage) {
            // For videos, only the first uri's duration is checked. An empty list skips the check.
            val firstUri = uriList.getOrNull(0)
            if (firstUri != null) {
                val durationMs = MediaHelper.extractDurationMsFromVideo(requireContext(), firstUri)
                // A null duration, where it could not be read, does not count as over the limit.
                if (durationMs != null && UploadMediaHelper.checkVideoOverDurationMsLimit(durationMs)) {
                    dismissWaitDialog()
                    showMessageSnackBar(
                        2131231574,
                        requireContext().getString(R.string.string_播放時間過長_會增加流量),
                    )
                    return
                }
            }
        }

        val localMediaList = MediaHelper.getMediaInfoList(requireContext(), uriList)
        // If any uri yields no media info, the whole upload stops, so the sheet only ever opens
        // with the complete list.
        if (localMediaList.size != uriList.size) {
            AppLogger.instance.w("部分檔案損毀")
            return
        }

        // If the host is not a BaseActivity, nothing is shown.
        val baseActivity = requireActivity() as? BaseActivity ?: return
        val dialogFragment = CollectListSheetDialogFragment.newInstance(
            poiId = poiId,
            mediaList = ArrayList(localMediaList),
            isPageType = pageType == POIInfoPageTypeEnum.FULL,
            pOIInfoGAModel = analyticsBuilder?.pOIInfoGAModel ?: POIInfoGAModel(),
            iFUpLoadListenerCallBack = POIInfoDialogFragmentV2ExtensionEntryUploadMediaFragment2(this),
        )
        baseActivity.showDialogFragment(dialogFragment, 4100)
    } catch (exception: Exception) {
        exception.printStackTrace()
    } finally {
        dismissWaitDialog()
    }
}
