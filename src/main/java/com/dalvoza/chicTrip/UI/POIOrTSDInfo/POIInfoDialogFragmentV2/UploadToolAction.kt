/*
 * Runs as a no-argument click handler that opens the fragment's upload media type sheet, then
 * records the upload tool event when analyticsBuilder is set.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showUploadMediaTypeSheet

class UploadToolAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        poiInfoFragment.showUploadMediaTypeSheet()
        poiInfoFragment.analyticsBuilder?.onPOIDetailTool("上傳")
    }
}
