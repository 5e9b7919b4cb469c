package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

/** Hands the airport picker the find-flight page whose request the picked airport goes into. */
class FindFlightHolder(val fragment: TravelScheduleFindFlightDialogFragment)
