/*
 * Shows one in-progress or planning itinerary as a single card. The adapter reports one item,
 * passes its context and four callbacks to the view holder, and on bind gives the holder the
 * shared ItineraryStore before reading the live state, day list and itinerary from it. The live
 * state drives the state label's text and tint, whether the content block shows, and the card
 * outline. The itinerary supplies the name, date range, members and cover. The first selected day
 * item sets the warning image and the status text.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.InProgressOrPlanningItineraryAdapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.DataModel.LiveItineraryStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.InProgressItineraryItemBinding
import app.itinerary.state.ItineraryStore

/**
 * 行程列表适配器
 */
class InProgressOrPlanningItineraryAdapter(
    val context : Context,
    val mLiveItinerary: ItineraryStore,
    val onItemClick: () -> Unit,
    val onMembersClick: () -> Unit,
    val onEditClick: () -> Unit,
    val onDeleteClick: () -> Unit
): RecyclerView.Adapter<InProgressOrPlanningItineraryViewHolder>() {
    
    override fun getItemCount(): Int {
        return 1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InProgressOrPlanningItineraryViewHolder {
        val binding = InProgressItineraryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InProgressOrPlanningItineraryViewHolder(
            context,
            binding,
            onItemClick,
            onMembersClick,
            onEditClick ,
            onDeleteClick
        )
    }
    
    override fun onBindViewHolder(holder: InProgressOrPlanningItineraryViewHolder, position: Int) {
        // Set before everything below, which reads the store through the holder's lateinit field.
        holder.mLiveItinerary = mLiveItinerary
        val context = holder.mContext
        
        // 设置状态文本
        val stateText = mLiveItinerary.getLiveState().stateText
        val stateTextString = context.getString(stateText)
        holder.binding.locationText.let {
            it.text = stateTextString

                // Only a GradientDrawable background is recolored with the state's color list; any
                // other background type is left as it is.
                val background = it.background
                val gradientDrawable = if (background is GradientDrawable) background else null
                gradientDrawable?.apply {
                    // 使用 ContextCompat 获取颜色
                    val color = ContextCompat.getColorStateList(context, holder.mLiveItinerary.getLiveState().stateColor)
                    setColor(color)
                    it.background = this
                }
            
        }
        

        // 根据行程状态控制内容布局显示和状态卡片样式
        var isContentVisible = !holder.mLiveItinerary.getDayList().getItems().isEmpty() && 
                          holder.mLiveItinerary.getLiveState() != LiveItineraryStateEnum.Completed
        // Content shows only when the day list has items and the state is not Completed, so an
        // empty plan or a finished trip collapses this block with GONE and it takes no space.
        holder.binding.contentLayout.visibility = if (isContentVisible) View.VISIBLE else View.GONE
        
        // 根据行程状态设置状态卡片样式
        when (holder.mLiveItinerary.getLiveState()) {
            LiveItineraryStateEnum.InProgress -> {
                // 到達途中 - 设置选中状态样式
                holder.binding.statusCard.strokeColor = ContextCompat.getColor(context, R.color.btn_tertiary_selected)
            }
            else -> {
                // 其他状态 - 设置未选中状态样式
                holder.binding.statusCard.strokeColor = ContextCompat.getColor(context, R.color.btn_tertiary)
            }
        }
        // timeText receives the itinerary name and nameText receives the formatted date range
        // built below.
        holder.binding.timeText.text = holder.mLiveItinerary.getItinerary().name
        val startDate = FunctionService.extractDatePart(holder.mLiveItinerary.getItinerary().startDate, "yyyy/MM/dd", "MM/dd")
        val endDate = FunctionService.extractDatePart(holder.mLiveItinerary.getItinerary().endDate, "yyyy/MM/dd", "MM/dd")
        // Both dates are converted from the "yyyy/MM/dd" pattern to "MM/dd". The label reads
        // "start - end" with a spaced dash, and when the end part comes back empty only the start
        // part is shown, with no dash.
        val finalDate = if (endDate.isNotEmpty()) {
            "$startDate - $endDate"
        } else {
            startDate
        }
        holder.binding.nameText.text = finalDate
        
        val members = holder.mLiveItinerary.getItinerary().collaborationList

        // The collaboration list is handed to the members view, which draws it.
        holder.binding.membersView.setMembersView(members)
        // sets the cover image
        val imageUrl = holder.mLiveItinerary.getItinerary().coverUrl
        
        holder.binding.avatarImage.load(imageUrl) {
            defaultDrawables(R.drawable.ic_image_placeholder)
            scale(Scale.FILL)
        }
        
        // the first selected TSD item sets the abnormal-time indicator and the status text

        val item = holder.mLiveItinerary.getDayList().getItems().firstOrNull { it.isSelected() }
        // With no selected day item, both the warning image and the status text keep whatever they
        // showed before, since nothing resets them here.
        item?.let {
            // A null LiveData value counts as not abnormal and hides the warning image; a null
            // name below shows as empty text.
            val isTimeAbnormal = it._timeAbnormal.value ?: false
            if (isTimeAbnormal) {
                holder.binding.coverImage.visibility = View.VISIBLE
            }else{
                holder.binding.coverImage.visibility = View.GONE
            }
            holder.binding.statusText.text = it._tsdName.value ?: ""
        }
    }
}
