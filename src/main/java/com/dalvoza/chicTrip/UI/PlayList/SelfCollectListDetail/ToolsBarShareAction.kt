/*
 * Shares currentId as plain text through the system chooser and does nothing when currentId is
 * empty.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.content.Intent

class ToolsBarShareAction(private val fragment: SelfCollectListDetailFragment) : () -> Unit {
    override fun invoke() {
        val currentId = fragment.viewModel.currentId
        val isEmpty = currentId.isEmpty()
        if (isEmpty) return
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, currentId)
        shareIntent.type = "text/plain"
        // A null chooser title lets the system use its default title.
        val chooser = Intent.createChooser(shareIntent, null)
        fragment.startActivity(chooser)
    }
}
