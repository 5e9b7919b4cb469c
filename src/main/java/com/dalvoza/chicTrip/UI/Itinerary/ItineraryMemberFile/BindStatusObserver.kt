/*
 * On each not-yet-handled profile event, recomputes the adapter's no-data hint from the view
 * model's bind check and redraws the whole list; with no adapter, nothing happens.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

// 綁定狀態監聽
class BindStatusObserver(private val fragment: TravelScheduleMemberFileDialogFragment) : (Event<MyProfileTable>) -> Unit {
    override fun invoke(event: Event<MyProfileTable>) {
        // The profile itself is unused, and a re-delivered event yields null and is skipped.
        event.getContentIfNotHandled()?.apply {
            fragment.mRecyclerViewAdapter?.apply {
                showNoDataHint = fragment.viewModel.checkIsBindHotai()
                notifyDataSetChanged()
            }
        }
    }
}
