/*
 * Declares an empty view holder type that the overview adapter's bind step matches against.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TravelDetailSmallCardAdViewHolder protected constructor(): RecyclerView.ViewHolder(null as View) {
    
}
