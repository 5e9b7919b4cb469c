/*
 * Tints the app bar's title text and left image with one color Int.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver13(i: Int){
    binding.myAppBarView.setTitleTextColor(i)
    binding.myAppBarView.setLeftImageViewTint(i)
}
