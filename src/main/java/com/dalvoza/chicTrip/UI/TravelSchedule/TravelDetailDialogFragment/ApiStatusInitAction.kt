/*
 * Callable object that runs the fragment's initBindMainApiErrorProtocol each time it is invoked.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

internal class ApiStatusInitAction(private val fragment: TravelDetailDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.initBindMainApiErrorProtocol()
    }
}
