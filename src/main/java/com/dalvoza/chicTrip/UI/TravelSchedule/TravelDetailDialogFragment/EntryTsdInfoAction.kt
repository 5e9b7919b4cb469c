/*
 * Callback that only re-runs the fragment's initBindMainApiErrorProtocol when invoked.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

class EntryTsdInfoAction(
    private val fragment: TravelDetailDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.initBindMainApiErrorProtocol()
    }
}
