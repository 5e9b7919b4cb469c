/*
 * Suspending predicate that ignores the media list it is given and reports only whether the
 * fragment is currently added.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo

internal class IsAddedAction(
    private val fragment: UploadMediaFragment,
) {
    suspend operator fun invoke(it: MutableList<MediaInfo>): Boolean {
        return fragment.isAdded
    }
}
