/*
 * Stateless singleton, so one shared instance serves every caller needing an Int callback.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

// Ignores position changes
internal object FeaturedItineraryPositionNoOp : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
