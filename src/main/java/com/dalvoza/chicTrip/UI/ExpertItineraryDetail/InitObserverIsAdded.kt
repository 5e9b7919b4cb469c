package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// The emitted value is ignored; only whether the fragment is attached matters.
suspend fun ExpertItineraryDetailFragment.initObserverIsAdded(value: Int): Boolean = isAdded
