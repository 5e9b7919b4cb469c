/*
 * Takes the link text that the view model stored from the share-link API and hands it to the
 * system share sheet through the fragment's result launcher. It then records a share-link click
 * for analytics.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import android.content.Intent

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentGABuild

/**
 * @Description Click "share link" button
 */
class ShareLinkByContentAction(private val fragment: ShareTravelFragment) : () -> Unit {

    override fun invoke() {

        //取得要分享的文字內容
        val shareLinkText = fragment.viewModel.shareTravelData.shareLinkByContent
        // Nothing is shared or logged while the text is empty.
        if (shareLinkText.isEmpty()) return

        //系統內建的分享功能
        Intent().run {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLinkText)
            type = "text/plain"
            fragment.mShareResultLauncher.launch(Intent.createChooser(this, null))
        }

        //GA
        ShareTravelFragmentEnum.SHARE_LINK.clickType.run {
            // This runs right after the chooser is launched, so the tap is counted even when the
            // user cancels the chooser.
            ShareTravelFragmentGABuild().onShareLink(fragment.travelId, this)
        }

    } // End of override fun invoke() {

} // End of class
