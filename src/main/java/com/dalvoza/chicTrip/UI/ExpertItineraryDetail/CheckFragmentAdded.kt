/*
 * Returns the fragment's isAdded flag unchanged, as a single-expression helper.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

private fun ExpertItineraryDetailFragment.checkFragmentAdded() = isAdded
