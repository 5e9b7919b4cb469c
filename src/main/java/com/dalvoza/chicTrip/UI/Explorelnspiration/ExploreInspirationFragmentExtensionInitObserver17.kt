/*
 * Passes the Float straight to the app bar's divider alpha setter.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver17(f: Float){
    binding.myAppBarView.setDividerAlpha(f)
}
