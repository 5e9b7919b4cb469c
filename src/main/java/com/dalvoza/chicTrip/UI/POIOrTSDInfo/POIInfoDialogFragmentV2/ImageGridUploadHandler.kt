package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2


internal class ImageGridUploadHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    /**
     * Opens the same sheet as tapping an empty grid, but logs an upload event.
     */
    override fun invoke() {
        // 觸發上傳
        showUploadMediaTypeSheet(poiFragment)

        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailMediaUpload("影音策展區")
    }
}
