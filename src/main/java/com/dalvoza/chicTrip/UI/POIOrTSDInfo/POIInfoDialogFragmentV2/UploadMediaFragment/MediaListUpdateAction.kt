/*
 * Pushes each new media list into the adapter. When the list holds exactly one video, it also
 * feeds that video's frames to the frame selector.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.isVideo

import timber.log.Timber

internal class MediaListUpdateAction(
    private val fragment: UploadMediaFragment,
) {
    suspend operator fun invoke(it: MutableList<MediaInfo>) {
        Timber.i("UI mediaListSize = ${it.size}")
        fragment.mAdapter.submitList(it)

        // With two or more items, or a single image, the frame selector is left as it was.
        if (it.size == 1) {
            it.getOrNull(0)?.let { media ->
                if (media.isVideo()) {
                    fragment.binding.framesSelectorView.setBitmapList(media.frames)
                }
            }
        }
    }
}
