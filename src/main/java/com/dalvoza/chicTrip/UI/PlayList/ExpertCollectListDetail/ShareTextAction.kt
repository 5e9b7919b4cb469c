/*
 * Opens the system share chooser with the view model's keyword as plain text, and does nothing
 * when the keyword is empty.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.content.Intent

class ShareTextAction(
    private val fragment: ExpertCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (this.fragment.viewModel.keyword.isNotEmpty()) {
            val sendIntent: Intent = Intent().apply {
                this.action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, this@ShareTextAction.fragment.viewModel.keyword)
                this.type = "text/plain"
            }
            // A null title leaves the chooser with the system's default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            this.fragment.startActivity(shareIntent)
        }
    }
}
