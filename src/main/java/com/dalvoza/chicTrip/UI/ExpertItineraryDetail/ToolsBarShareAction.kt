/*
 * Sends the view model's shareText as plain text through the system chooser, with no chooser
 * title, then calls mGABuilder.onItineraryShare once the chooser has been started.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.content.Intent

class ToolsBarShareAction(private val fragment: ExpertItineraryDetailFragment) : () -> Unit{

    override fun invoke() {
        Intent().apply {
            this.action = Intent.ACTION_SEND
            this.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareText)
            this.type = "text/plain"
            fragment.startActivity(Intent.createChooser(this, null))
            fragment.mGABuilder.onItineraryShare()
        }

    }
}
