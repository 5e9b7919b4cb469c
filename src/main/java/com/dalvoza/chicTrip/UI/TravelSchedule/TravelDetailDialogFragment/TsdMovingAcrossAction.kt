/*
 * Callback whose invoke does nothing but call the fragment's initBindMainApiErrorProtocol.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

class TsdMovingAcrossAction(
    private val fragment: TravelDetailDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.initBindMainApiErrorProtocol()
    }
}
