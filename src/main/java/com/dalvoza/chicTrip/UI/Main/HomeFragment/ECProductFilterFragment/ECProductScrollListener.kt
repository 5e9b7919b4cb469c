/*
 * Loads more products once the list has come to rest at its bottom edge, provided the view model
 * reports another page.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ECProductScrollListener(
    val fragment: ECProductFilterFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false once no further downward scrolling is possible;
        // requiring the idle state means the check runs once per settled scroll, not during a
        // drag.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.viewModel.hasNextPage.value) {
                fragment.lifecycleScope.launch(Dispatchers.Default) { EcProductApiTrigger(fragment)() }
            }
        }
    }
}
