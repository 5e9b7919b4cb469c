package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import android.content.Intent

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment.ShareTravelFragmentGABuild

/**
 * @Description Click "share text" button
 */
class ShareTextByContentAction(private val fragment: ShareTravelFragment) : () -> Unit {

    override fun invoke() {

        //取得要分享的文字內容
        val shareTextByContent = fragment.viewModel.shareTravelData.shareTextByContent
        // Empty text means no chooser is opened and no GA event is sent.
        if (shareTextByContent.isEmpty()) return

        //系統內建的分享功能
        Intent().run {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareTextByContent)
            type = "text/plain"
            // The result comes back through the fragment's mShareResultLauncher.
            fragment.mShareResultLauncher.launch(Intent.createChooser(this, null))
        }

        //GA
        ShareTravelFragmentEnum.SHARE_TEXT.clickType.run {
            // This reuses onShareLink, and only the SHARE_TEXT click type tells it apart from a
            // link share.
            ShareTravelFragmentGABuild().onShareLink(fragment.travelId, this)
        }

    } // End of override fun invoke() {

} // End of class
