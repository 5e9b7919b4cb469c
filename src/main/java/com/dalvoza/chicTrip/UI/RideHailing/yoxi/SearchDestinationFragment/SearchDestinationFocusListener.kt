/*
 * When the search view loses focus, posts the margin-clearing runnable, so the reset runs after
 * the current focus change is handled.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.view.View

class SearchDestinationFocusListener(val fragment: SearchDestinationFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(focusedView: View?, hasFocus: Boolean) {
        if (hasFocus.not())
            fragment.binding.mapSettingPlaceConstraintLayout.post(SearchDestinationClearMarginRunnable(fragment))
    }
}
