package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.viewpager2.widget.i_2

/**
 * Tracks pager scrolling and re-syncs the selected tab with the active area-tab page.
 */
internal class PageChangeCallback(
    val fragment: SelectedLocationFragment
): i_2() {
    override fun a(state: Int) {
        fragment.viewModel.pageChangeEnabledFlow.l(null, true)
    }

    override fun c(position: Int) {
        try {
            // A position outside the current tab list is caught and logged, and the selected tab
            // stays as it was.
            val selectedTab = fragment.viewModel.areaTabListFlow.value[position]
            fragment.viewModel.selectedTabFlow.k(selectedTab)
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
    }
}
