/*
 * Adapts the fragment's selected-state refresh to a no-argument callback.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

internal class RefreshSelectedStateAction(private val fragment: RentCarInfoFragment) : () -> Unit {

    override fun invoke() {
        fragment.refreshSelectedState()
    }
}
