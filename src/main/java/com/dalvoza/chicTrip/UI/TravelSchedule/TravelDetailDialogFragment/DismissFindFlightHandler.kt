/*
 * Reacts to a bus event. If the event is a FindFlightDismissEvent, it scans every fragment in the
 * activity's support fragment manager, and for each one that is one of the three flight search
 * dialog types it calls dismissDialogFragment on the owning fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FindFlightDismissEvent
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragment

/**
 * 處理關閉尋找航班事件: 有航班相關對話框開啟時關閉對話框
 */
class DismissFindFlightHandler(
    private val event: Any,
    private val fragment: TravelDetailDialogFragment
) {

    fun run() {
        // Any other event type is ignored, so callers may pass raw bus payloads here.
        if (event is FindFlightDismissEvent) {
            fragment.requireActivity().supportFragmentManager.fragments.forEach {
                // Only the type of each listed fragment is tested. The dismissal itself goes
                // through the owning TravelDetailDialogFragment, once per match.
                when (it) {
                    is FlightSearchByLocationDialogFragment ->
                        fragment.dismissDialogFragment()
                    is FlightSearchResultDetailDialogFragment ->
                        fragment.dismissDialogFragment()
                    is TravelScheduleFindFlightDialogFragment ->
                        fragment.dismissDialogFragment()
                }
            }
        }
    }
}
