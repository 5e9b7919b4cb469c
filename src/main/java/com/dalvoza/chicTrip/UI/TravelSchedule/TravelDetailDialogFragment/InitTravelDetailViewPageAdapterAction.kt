/*
 * Re-runs initBindMainApiErrorProtocol, then reloads travel details by the current schedule id;
 * with no schedule or no id, no reload happens.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

class InitTravelDetailViewPageAdapterAction(
    private val fragment: TravelDetailDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.initBindMainApiErrorProtocol()
        fragment.viewModel.travelSchedule.value?.peekContent()?.id?.also {
            fragment.viewModel.loadTravelDetail(it)
        }
    }
}
