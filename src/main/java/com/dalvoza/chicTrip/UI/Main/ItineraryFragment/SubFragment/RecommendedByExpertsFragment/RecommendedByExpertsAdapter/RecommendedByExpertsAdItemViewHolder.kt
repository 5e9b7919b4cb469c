/*
 * Keeps the ad row's binding for the adapter and, once at construction, sets adComposeView to
 * dispose its composition when it is detached from the window.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsAdItemBinding

class RecommendedByExpertsAdItemViewHolder(
    mContext: FragmentActivity,
    val binding: RecommendedByExpertsAdItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.adComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
