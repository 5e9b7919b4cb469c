package com.dalvoza.chicTrip.UI.ShareExtension

import android.view.View

/**
 * type 0: the bar's image closes the screen; any other type: the add-list button copies every
 * shared POI into a new collect list named after the shared list.
 */
internal class CollectListClickListener(private val activity: SendMessageActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            else -> {
                activity.showWaitDialog()
                activity.viewModel.copyPoisToPlaylist()
            }
        }
    }
}
