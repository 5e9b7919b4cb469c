/*
 * Handles a one-shot Boolean event for the dialog. On true it copies the view model's items into
 * the adapter, posts false to loadingEvent, and shows the add button only when items exist and
 * isBook is false.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import android.view.View

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class LiveDataObserver(private val owner: AddItineraryDialogFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(t: Event<Boolean>) {
        // Content comes back only the first time, so a redelivered event does nothing.
        t.getContentIfNotHandled()?.let {
            if (it) {
                owner.adapter?.apply {
                    val newList = owner.viewModel.items
                    items.clear()
                    items.addAll(newList)
                    // The whole list is redrawn, as the reload may hold more or fewer rows than
                    // the old.
                    notifyDataSetChanged()
                }
                // postValue can be called from any thread.
                owner.viewModel.loadingEvent.postValue(Event(false))

                // For example, three items with isBook true still hide the button.
                if (owner.viewModel.items.isNotEmpty() && !owner.isBook) {
                    owner.binding.addButton.visibility = View.VISIBLE
                } else {
                    owner.binding.addButton.visibility = View.GONE
                }
            }
        }
    }
}
