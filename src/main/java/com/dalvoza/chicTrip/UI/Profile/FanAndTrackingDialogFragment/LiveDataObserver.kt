/*
 * Refreshes the member list when a profile event arrives that has not been handled yet. It first
 * sets the adapter's flags from the view model and then reloads the members.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class LiveDataObserver(
    private val fragment: FanAndTrackingDialogFragment
) : (Event<MyProfileTable>) -> Unit {
    override fun invoke(event: Event<MyProfileTable>) {
        event.getContentIfNotHandled()?.let {
            fragment.adapter?.run {
                // Actions are enabled only when getMemberId equals the id of the profile being
                // listed, dataModel.id.
                isActionEnabled = fragment.viewModel.getMemberId() == fragment.viewModel.dataModel.id
                isFanList = fragment.viewModel.dataModel.isFanSlide
                memberId = fragment.viewModel.getMemberId()
            }
            FanAndTrackingHelper.loadMembers(fragment, true)
        }
    }
}
