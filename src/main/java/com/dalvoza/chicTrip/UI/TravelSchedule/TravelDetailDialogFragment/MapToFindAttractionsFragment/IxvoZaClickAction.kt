package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

/**
 * A singleton, so every caller shares one stateless instance.
 */
object IxvoZaClickAction : () -> Unit {
    override fun invoke() {
        // No action on click.
    }
}
