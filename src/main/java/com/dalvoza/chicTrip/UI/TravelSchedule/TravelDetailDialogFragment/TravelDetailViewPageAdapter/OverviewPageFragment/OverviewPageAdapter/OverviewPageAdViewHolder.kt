/*
 * Holds the list item that hosts a Compose view in the overview page.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter

import android.content.Context

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.TravelDetailOverviewGoogleAdItemBinding

class OverviewPageAdViewHolder(context: Context, val binding: TravelDetailOverviewGoogleAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // With this strategy, the composition is disposed when the view leaves the window,
        // including when the list detaches it.
        this.binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
