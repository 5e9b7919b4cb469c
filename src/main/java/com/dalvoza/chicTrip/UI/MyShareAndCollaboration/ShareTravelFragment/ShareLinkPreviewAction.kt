package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import android.content.Intent

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.SharePreviewContentDialogFragment.SharePreviewContentDialogFragment

/**
 * @Description Click "link preview" button
 */
class ShareLinkPreviewAction(private val fragment: ShareTravelFragment) : () -> Unit {

    override fun invoke() {

        //取得要分享的文字內容
        val shareContent = fragment.viewModel.shareTravelData.shareLinkByContent
        // Empty content means no preview dialog is shown.
        if (shareContent.isEmpty()) return

        // The chooser launch is deferred until the dialog calls shareAction. It uses the content
        // captured at click time.
        val mShareAction: () -> Unit = {

            //系統內建的分享功能
            Intent()
                .run {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                    type = "text/plain"
                    fragment.mShareResultLauncher.launch(Intent.createChooser(this, null))
                }//End of  Intent().run {

        }//End of  val mShareAction: () -> Unit = {

        //Show Dialog
        SharePreviewContentDialogFragment()
            .run {
                shareAction = mShareAction
                arguments = bundleOf("mShareContent" to shareContent)
                // Unlike the direct share actions, no GA event is logged on this path.
                show(fragment.childFragmentManager, "javaClass")
            }

    } // End of override fun invoke() {

} // End of  class
