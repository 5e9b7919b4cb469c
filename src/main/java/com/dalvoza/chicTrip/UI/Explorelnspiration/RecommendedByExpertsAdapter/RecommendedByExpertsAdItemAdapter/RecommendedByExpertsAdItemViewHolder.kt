/*
 * Holds the ad row's binding. Its Compose view drops its composition whenever it leaves the
 * window, which is why the adapter sets the content again on every attach.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsAdItemAdapter

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsAdItemBinding

class RecommendedByExpertsAdItemViewHolder(mContext : Context, val binding : RecommendedByExpertsAdItemBinding) : RecyclerView.ViewHolder(binding.rootComposeView) {

    init {
        binding.adComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

}
