/*
 * Copies each new vertical scroll offset of the watched view into the view model's dataCount.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.view.View

class NestedScrollListener(val fragment: HomeFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, x: Int, y: Int, oldX: Int, oldY: Int) {
        fragment.viewModel.dataCount.value = y
    }
}
