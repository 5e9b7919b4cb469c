/*
 * Shares the play list link as plain text through the system chooser, letting the user pick the
 * target app.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.content.Intent

// 分享清單
class ShareListAction(private val fragment: OthersCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        // If there is no link yet, there is nothing to share, so the tap is ignored.
        if (fragment.viewModel.shareLinkUrl.isEmpty())
            return
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareLinkUrl)
            type = "text/plain"
        }
        fragment.startActivity(Intent.createChooser(sendIntent, null))
    }
}
