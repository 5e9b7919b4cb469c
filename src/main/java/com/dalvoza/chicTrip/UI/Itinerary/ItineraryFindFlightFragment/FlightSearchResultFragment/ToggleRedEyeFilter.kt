/*
 * Flips the accept-red-eye flag, treating an unset value as true so the first toggle gives false,
 * then refreshes the adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

public class ToggleRedEyeFilter(
  private val fragment: FlightSearchResultFragment
) : () -> Unit {
  public override fun invoke() {
    fragment.getViewModel().stateHolder.acceptRedEyeSubject.onNext(!(fragment.getViewModel().stateHolder.acceptRedEyeSubject.value?:true))
    updateAdapter(fragment)
  }
}
