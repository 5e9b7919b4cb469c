/*
 * Sets backgroundView's background to the given color Int.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver15(i: Int){
    binding.backgroundView.setBackgroundColor(i)
}
