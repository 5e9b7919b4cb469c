/*
 * Holds the in-progress card binding and four callbacks from the adapter. At construction it
 * attaches an ItineraryClickListener carrying this holder and an index: 0 for the status card, 1
 * for the status text, 2 for the date text and 3 for the cover image. mLiveItinerary is lateinit
 * and is set by the adapter on each bind, so reading it before the first bind throws. The divider
 * is hidden for this layout.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.InProgressOrPlanningItineraryAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.itinerary2.ItineraryClickListener
import com.dalvoza.chicTrip.databinding.InProgressItineraryItemBinding
import app.itinerary.state.ItineraryStore

/**
 * 進行中行程 ViewHolder
 * 用于显示正在进行或计划中的行程
 */
class InProgressOrPlanningItineraryViewHolder(
    val mContext : Context,
    val binding: InProgressItineraryItemBinding,
    val onItemClick: () -> Unit,
    val onMembersClick: () -> Unit,
    val onEditClick: () -> Unit,
    val onDeleteClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mLiveItinerary: ItineraryStore
    
    companion object {
        const val VIEW_TYPE_IN_PROGRESS = 0
    }
    
    init {
        // 设置点击事件
        binding.statusCard.setOnClickListener(ItineraryClickListener(this, 0))
        binding.statusText.setOnClickListener(ItineraryClickListener(this, 1))
        binding.dateText.setOnClickListener(ItineraryClickListener(this, 2))
        binding.coverImage.setOnClickListener(ItineraryClickListener(this, 3))
        
        // 隐藏不需要的元素
        binding.divider.visibility = View.GONE
        
    }
}
