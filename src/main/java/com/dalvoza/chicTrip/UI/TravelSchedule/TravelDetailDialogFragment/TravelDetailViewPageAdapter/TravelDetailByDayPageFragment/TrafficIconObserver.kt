/*
 * Reacts to a day event; only the page whose day matches acts. It republishes its horizontal items
 * on tsdListEvent, reapplies the view model's stored scroll offset and sets the parent's traffic
 * icon from the first item.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TrafficIconObserver(private val fragment: TravelDetailByDayPageFragment) : (Event<Int>) -> Unit {
    override fun invoke(value: Event<Int>) {
        // A null content throws here.
        val day = value.peekContent()!!
        if (day != fragment.day) return

        val list = fragment.horizontalAdapter?.getItems() ?: mutableListOf()
        fragment.mViewModel.tsdListEvent.postValue(Event(list))
        fragment.onPageScrolled(fragment.mViewModel.scrollOffset)

        // An empty list is still posted and scrolled, but the icon keeps its previous image.
        if (list.isEmpty()) return

        val parent = fragment.requireParentFragment() as TravelDetailDialogFragment
        val resId = FunctionService.trafficTypeIcon(list[0].trafficType)
        parent.binding.ivTrafficType.setImageResource(resId)
    }
}
