/*
 * Reports whether the fragment is attached; the integer argument is never read.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

suspend fun ExpertItineraryDetailFragment.isFragmentAdded(value: Int): Boolean = isAdded
