/*
 * Reads the community standards URL from the app config DAO and opens it through FunctionService.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal class OpenCommunityStandardsAction(
    private val fragment: UploadMediaFragment
) : () -> Unit {
    override fun invoke() {
        val url = fragment.viewModel.mAppConfigDao.getCommunityStandardsUrl()
        // An empty URL returns early, so nothing is opened.
        if (url.isEmpty()) return
        FunctionService.openWebUrl(
            fragment.requireContext(),
            url,
            true
        )
    }
}
