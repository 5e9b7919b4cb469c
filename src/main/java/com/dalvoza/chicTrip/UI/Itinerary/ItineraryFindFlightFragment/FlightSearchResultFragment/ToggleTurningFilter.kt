/*
 * Flips the accept-turning flag, treating an unset value as true so the first toggle gives false,
 * then refreshes the adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

public class ToggleTurningFilter(
  private val fragment: FlightSearchResultFragment
) : () -> Unit {
  public override fun invoke() {
    fragment.getViewModel().stateHolder.acceptTurningSubject.onNext(!(fragment.getViewModel().stateHolder.acceptTurningSubject.value?:true))
    updateAdapter(fragment)
  }
}
