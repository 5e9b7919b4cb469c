/*
 * Shows or hides the day list's top and bottom dividers as the list scrolls. Each divider is
 * hidden while its end of the list is on screen. Positions include the ConcatAdapter header, so
 * position 0 is the header row. For example, with 6 items, seeing positions 3 to 5 shows the top
 * divider and hides the bottom one.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReducedDayScrollListener (private val fragment: AlleRenReducedDialogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast relies on initRecyclerView having installed a LinearLayoutManager.
        with(recyclerView.layoutManager as LinearLayoutManager) {
            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()
            val scrollItemCount = itemCount

            if (firstVisible == 0) {
                // reach the top
                fragment.mBinding.topDivider.visibility = View.GONE
            } else {
                fragment.mBinding.topDivider.visibility = View.VISIBLE
            }

            if (lastVisible == scrollItemCount - 1) {
                // reach the bottom
                fragment.mBinding.bottomDivider.visibility = View.GONE
            } else {
                fragment.mBinding.bottomDivider.visibility = View.VISIBLE
            }
        }
    }
}
