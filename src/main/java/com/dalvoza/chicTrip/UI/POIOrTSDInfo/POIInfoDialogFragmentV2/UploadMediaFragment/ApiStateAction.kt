/*
 * Suspending adapter that forwards each received ApiMessageModel unchanged to the fragment's
 * onApiState handler.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal class ApiStateAction(
    private val fragment: UploadMediaFragment,
) {
    suspend operator fun invoke(it: ApiMessageModel) {
        fragment.onApiState(it)
    }
}
