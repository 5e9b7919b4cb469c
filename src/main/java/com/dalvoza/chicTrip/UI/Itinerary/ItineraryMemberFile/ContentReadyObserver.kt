/*
 * Refreshes the file list screen when a true content-ready event arrives. It copies the view
 * model's file list into the adapter and redraws it, then shows or hides the list and upload views
 * depending on whether any files exist. An empty list also posts false back through the view
 * model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.view.View
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

// 監聽畫面資訊是否更新完畢

class ContentReadyObserver(private val fragment: TravelScheduleMemberFileDialogFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        // Each event is acted on once; a re-delivered event gives null and does nothing.
        event.getContentIfNotHandled()?.let {
            // False events are consumed without touching the screen.
            if (!it) return@let

            val tempList = fragment.viewModel.fileList

            // The whole list is redrawn either way, as the item count may have changed.
            if (tempList.size <= 1) {
                fragment.mRecyclerViewAdapter?.apply {
                    items.clear()
                    items.addAll(tempList)
                    notifyDataSetChanged()
                }
            }
            else {
                fragment.mRecyclerViewAdapter?.apply {
                    items.clear()
                    items.addAll(tempList)
                    notifyDataSetChanged()
                }
            }

            // For example, zero files hides both views, while one or more shows them.
            if (tempList.isNotEmpty()) {
                fragment.mBinding.recyclerview.visibility = View.VISIBLE
                fragment.mBinding.fileupload.visibility = View.VISIBLE
            }
            else {
                fragment.mBinding.recyclerview.visibility = View.GONE
                fragment.mBinding.fileupload.visibility = View.GONE
                fragment.viewModel.postEvent(false)
            }
        }
    }
}
