/*
 * Returns whether the fragment is added to its activity; the plans list is never read.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel

internal suspend fun IxvoZaWalkingTypeFragment.initObserver6(plans: List<IxvoZaRouteModel>): Boolean = isAdded
