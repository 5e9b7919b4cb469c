/*
 * Submits the selected media from the fragment's view lifecycle scope. It shows a wait dialog and,
 * when any media is a video, saves a chosen frame as a cover image. It then passes that file to
 * the add-custom-POI API call and logs the media type to analytics.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isVideo
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMedia.UploadMediaFragmentGABuilder

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UploadMediaSubmitAction(
    private val fragment: UploadMediaFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            var videoCoverImgFile: File? = null
            fragment.showWaitDialog(
                text = ContextCompat.getString(fragment.requireContext(), R.string.mc291)
            )

            // hasVideo checks fragment.mediaInfos, while the cover frame is read from the view
            // model's mediaItems list.
            val hasVideo = fragment.mediaInfos.any { it.isVideo() }

            if (hasVideo) {
                withContext(Dispatchers.IO) {
                    // The cover comes from the first item's frames at index pendingCount. If the
                    // item, its frames or that index is missing, the file stays null. For example,
                    // pendingCount 3 with two frames yields no cover file.
                    videoCoverImgFile = fragment.viewModel.mediaItems.value
                        .getOrNull(0)
                        ?.frames
                        ?.getOrNull(fragment.viewModel.pendingCount)
                        ?.let { frame ->
                            MediaHelper.saveBitmapToFile(
                                fragment.requireContext(),
                                frame,
                                quality = 100
                            )
                        }
                }
            }

            fragment.viewModel.callPostAddCustomPoiForAndroidApi(
                fragment.requireContext(),
                videoCoverImgFile
            )

            // Runs after the API call, with the video label if any media is a video and the photo
            // label otherwise.
            fragment.mGABuilder.onUploadMediaSubmit(
                type = if (hasVideo) {
                    "影片"
                } else {
                    "相片"
                }
            )
        }
    }
}
