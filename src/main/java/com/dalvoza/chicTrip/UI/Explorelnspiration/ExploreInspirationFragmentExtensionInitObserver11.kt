/*
 * Scales scaledView uniformly, using the Double as both X and Y scale.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver11(d: Double){
    binding.scaledView.scaleX = d.toFloat()
    binding.scaledView.scaleY = d.toFloat()
}
