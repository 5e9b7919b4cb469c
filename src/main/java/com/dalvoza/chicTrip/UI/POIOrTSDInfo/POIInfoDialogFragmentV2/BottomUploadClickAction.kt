/*
 * Handles the bottom upload button: it opens the upload media type sheet, then logs analytics if a
 * builder exists.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

/**
 * 景點資訊頁 - 底部「上傳」按鈕
 */
class BottomUploadClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        // showUploadMediaTypeSheet is called inside the extension object's scope because no direct
        // import brings it in.
        with(POIInfoDialogFragmentV2Extension) { fragment.showUploadMediaTypeSheet() }

        fragment.analyticsBuilder?.onPOIDetailBottomUpload()
    }

}
