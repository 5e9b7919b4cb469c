/*
 * Opens the upload flow for media picked on the POI info page, as a suspend extension on the
 * dialog fragment. It checks the media, turns the uris into a media info list and passes that list
 * to an upload dialog fragment. The same arguments also carry the POI id, a flag set only for the
 * FULL page type, and the analytics model. The upload fragment reports back through a handler
 * bound to this fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.net.Uri
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.UploadMediaFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.UploadMediaHelper.checkVideoOverDurationMsLimit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shows a wait dialog, rejects an over-long video, loads media info for every uri, then opens the
 * upload page. The finally block always dismisses the wait dialog, including on each early
 * return and on an exception.
 */
internal suspend fun POIInfoDialogFragmentV2.entryUploadMediaFragment(
    isImage: Boolean,
    uriList: List<Uri>
) {
    showWaitDialog()

    try {
        // Only videos are duration-checked, and only the first uri is measured.
        if (!isImage) {
            val firstUri = uriList.getOrNull(0)
            if (firstUri != null) {
                // A null duration means it could not be read, and the flow then continues instead
                // of rejecting the video.
                val durationMs = MediaHelper.extractDurationMsFromVideo(requireContext(), firstUri)
                if (durationMs != null && durationMs.checkVideoOverDurationMsLimit()) {
                    dismissWaitDialog()
                    showMessageSnackBar(
                        R.drawable.ic_alert_default,
                        requireContext().getString(R.string.string_播放時間過長_會增加流量),
                    )
                    return
                }
            }
        }

        val localMediaList = MediaHelper.getMediaInfoList(requireContext(), uriList)
        // Every uri must yield media info. For example, 3 uris giving 2 infos stops the flow with
        // only a log warning and no snackbar.
        if (localMediaList.size != uriList.size) {
            Timber.w("部分檔案損毀")
            return
        }

        // The upload page is shown through BaseActivity, so any other host activity ends the flow
        // silently.
        val baseActivity = requireActivity() as? BaseActivity ?: return
        val dialogFragment = UploadMediaFragment().apply {
            arguments = bundleOf(
                "mPOIId" to poiId,
                "mMediaInfos" to ArrayList(localMediaList),
                "mIsBrowseOwnerProfileEnable" to (pageType == POIInfoPageTypeEnum.FULL),
                "mPOIInfoGAModel" to (analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel())
            )
            // The uploaded POI replaces the page's model.
            onModelUploaded = UploadMediaModelHandler(this@entryUploadMediaFragment)
        }
        baseActivity.showDialogFragment(dialogFragment, 4100)
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine is not reported as a failed upload.
        throw exception
    } catch (exception: Exception) {
        exception.printStackTrace()
        showMessageSnackBar(R.drawable.ic_alert_default, requireContext().getString(R.string.is_upload_failed))
    } finally {
        dismissWaitDialog()
    }
}
