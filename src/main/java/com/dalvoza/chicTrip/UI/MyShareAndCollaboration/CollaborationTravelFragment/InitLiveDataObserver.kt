/*
 * Reacts to reload events from the view model by refreshing the fragment's list adapter in one of
 * three ways: a new member list with new collaboration data, only the collaboration header, or
 * only the row at position 1.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class InitLiveDataObserver(private val fragment: CollaborationTravelFragment) :
    (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        // getContentIfNotHandled lets an event act once; an event already handled gives null, so
        // nothing below runs.
        event.getContentIfNotHandled()?.run {
            when (this) {
                CollaborationTravelFragmentReloadEnum.RELOAD_HEADER.type -> {
                    fragment.adapter?.updateCollaboration(fragment.viewModel.collaborationData)
                }
                CollaborationTravelFragmentReloadEnum.RELOAD_ALL.type -> {
                    fragment.adapter?.run {
                        this.mCollaborationDataModel = fragment.viewModel.collaborationData
                        // A fresh copy is submitted because the view model's member list is later
                        // changed in place by removeAt, so the adapter must hold a separate list.
                        this.submitList(fragment.viewModel.collaborationData.collaborationMemberList.toMutableList())
                    }
                }
                CollaborationTravelFragmentReloadEnum.RELOAD_ITEM_HEADER.type -> {
                    // Only the row at position 1 is rebound; with no adapter, nothing happens.
                    fragment.adapter?.notifyItemChanged(1)
                }
                else -> {}
            }
        }
    }
}
