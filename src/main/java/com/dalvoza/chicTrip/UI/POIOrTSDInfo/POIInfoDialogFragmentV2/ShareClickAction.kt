/*
 * Shares the POI as plain text through the system chooser. The text is two localized lines
 * followed by the share link, and analytics is logged after the chooser starts.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.Intent
import com.dalvoza.chicTrip.R

/**
 * 景點資訊頁上方列的分享鈕
 */
class ShareClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        // Without a link there is nothing to share, so the method returns before building any
        // intent or logging analytics.
        if (fragment.viewModel.shareContent.link.isEmpty()) {
            return
        }

        // 產生 sendTo Intent 需使用 POI name
        val poiName = fragment.viewModel.poiInfoState.value.name

        // 準備分享訊息內容
        val content = buildString {
            // Each "%i" in both strings is replaced with the POI name, so a name like "Taipei 101"
            // appears in both lines, and the link follows last on its own line.
            append(fragment.requireContext().getString(R.string.poi_info_share_info).replace("%i", poiName))
            append("\n")
            append(fragment.requireContext().getString(R.string.poi_info_share_download_slogan).replace("%i", poiName))
            append("\n")
            append(fragment.viewModel.shareContent.link)
        }

        Intent(Intent.ACTION_SEND).run {
            this.type = "text/plain"
            this.putExtra(Intent.EXTRA_TEXT, content)
            // The chooser title is the POI name.
            fragment.startActivity(
                Intent.createChooser(this, poiName)
            )
        }

        fragment.analyticsBuilder?.onPOIDetailShare()
    }

}
