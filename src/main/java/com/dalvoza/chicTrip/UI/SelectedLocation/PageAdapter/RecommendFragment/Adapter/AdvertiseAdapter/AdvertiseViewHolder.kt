/*
 * Holds the inflated ad row binding and sets its compose view to dispose its composition when
 * detached from the window, which is why the adapter sets the content again on every attach.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.AdvertiseAdapter

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.databinding.SelectedLocationRecommendAdvertiseItemBinding

class AdvertiseViewHolder(mContext: Context,
                          val binding: SelectedLocationRecommendAdvertiseItemBinding)
: ViewHolder(binding.rootComposeView) {
    init {
        binding.adComposeView
        .setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
