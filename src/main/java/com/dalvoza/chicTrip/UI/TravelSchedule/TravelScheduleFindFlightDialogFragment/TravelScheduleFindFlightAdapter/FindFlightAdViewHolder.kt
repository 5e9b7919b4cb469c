/*
 * Holds a RecyclerView row that hosts a ComposeView and sets how that view's composition is
 * released.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.FindFlightAdItemBinding

class FindFlightAdViewHolder(context: Context, val binding: FindFlightAdItemBinding): RecyclerView.ViewHolder(binding.root) {

    init {
        // With this strategy the composition is disposed whenever the row leaves the window, as
        // scrolled-off rows do, not only when the list's owner is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
