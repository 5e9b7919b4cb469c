/*
 * Suspend predicate on product lists that ignores the list and returns true only while this
 * fragment is added.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject

internal class ProductListAvailableCheck(private val fragment: ExpertItineraryOverviewFragment) : suspend (List<ECProductObject>) -> Boolean {
    override suspend fun invoke(p1: List<ECProductObject>): Boolean {
        return fragment.isAdded
    }
}
