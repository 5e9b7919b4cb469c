/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

internal object EmptyAction : ()-> Unit {
    override fun invoke() {
    }
}
