/*
 * Reacts to a list-changed event from the view model. When the content is true, it copies the view
 * model's items into the adapter and redraws the list. It then shows or hides the list and upload
 * views, depending on whether any item remains.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.view.View

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class FileListChangedCallback(
    private val fragment: TravelScheduleMemberFileDialogFragment
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        // When getContentIfNotHandled gives null, the whole handler is skipped.
        event.getContentIfNotHandled()?.let {
            if (!it) return

            // The whole list is rebound either way, as the item count may have changed.
            if (fragment.viewModel.items.size <= 1) {
                fragment.adapter?.run {
                    val newItems = fragment.viewModel.items
                    this.items.clear()
                    this.items.addAll(newItems)
                    this.notifyDataSetChanged()
                }
            } else {
                fragment.adapter?.run {
                    val newItems = fragment.viewModel.items
                    this.items.clear()
                    this.items.addAll(newItems)
                    this.notifyDataSetChanged()
                }
            }

            if (fragment.viewModel.items.isNotEmpty()) {
                fragment.binding.recyclerview.visibility = View.VISIBLE
                fragment.binding.fileupload.visibility = View.VISIBLE
            } else {
                fragment.binding.recyclerview.visibility = View.GONE
                fragment.binding.fileupload.visibility = View.GONE
                // If this post comes back to this handler, the false content returns at the check
                // above, so it cannot loop.
                fragment.viewModel.postEvent(false)
            }
        }
    }
}
