/*
 * Holds the completed-itinerary card binding and the callbacks from the adapter. At construction
 * it attaches a CompletedItineraryClickListener to the card root with index 0 and to the detail
 * text with index 1, passing itself so each listener gets this holder. mLiveItineraryObject is
 * filled by the adapter on each bind and throws if read before the first one.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.CompletedItineraryAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import completeditinerary.CompletedItineraryClickListener
import com.dalvoza.chicTrip.databinding.CompletedItineraryItemBinding
import app.itinerary.state.ItineraryStore

class CompletedItineraryViewHolder(
    val mContext : Context,
    val binding: CompletedItineraryItemBinding,
    val onItemClick: () -> Unit,
    val onDetailClick: () -> Unit
): RecyclerView.ViewHolder(binding.root) {

    lateinit var mLiveItineraryObject: ItineraryStore
    
    companion object {
        const val VIEW_TYPE_COMPLETED = 0
    }
    
    init {
        // 单条平铺样式的点击事件
        binding.root.setOnClickListener(CompletedItineraryClickListener(this, 0))

        binding.detailText.setOnClickListener(CompletedItineraryClickListener(this, 1))
        
        // 隐藏分割线
        binding.divider.visibility = View.GONE
    }
}
