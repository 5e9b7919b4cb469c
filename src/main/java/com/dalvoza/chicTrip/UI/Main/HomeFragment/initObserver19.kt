/*
 * Shows the given POI list in ralmeMexView and hides the view when the list is empty.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.ralmemex.RalmeMexPoiObject

internal suspend fun HomeFragment.initObserver19(list : List<RalmeMexPoiObject>) {
    binding.ralmeMexView.setPOIList(list)
    binding.ralmeMexView.setViewVisible(isVisible = list.isNotEmpty())
}
