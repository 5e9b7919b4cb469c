/*
 * Builds a paged horizontal strip of an itinerary's days. Each model's viewType picks a day header
 * (0), a stop (1) or an empty entry (any other value), and onCreateViewHolder builds the matching
 * holder. onBindViewHolder then fills that holder from the same model, and expanded days are drawn
 * in per-day colors from FunctionService. Expansion is read from each model's isTsdExpand on every
 * bind. A collapsed day keeps its header, while its stops and empty entry are hidden at zero
 * width. Header and stop callbacks are handed to the holders when they are created, not when they
 * are bound.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.rx.ItemDiffCallback2

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.HorizontalTsdEmptyItemBinding
import com.dalvoza.chicTrip.databinding.HorizontalTsdHearderItemBinding
import com.dalvoza.chicTrip.databinding.HorizontalTsdItemBinding

/**
 * Rows are ItineraryInfoTsdDataModel pages compared by ItemDiffCallback2. mContext, not the
 * parent's context, is the one the holders use for strings, colors and dimensions.
 */
class HorizontalTSDAdapter(
        private val mContext: Context,
        private val onHeaderAction: (ItineraryInfoTsdDataModel) -> Unit,
        private val onItemClick: (ItineraryInfoTsdDataModel) -> Unit,
        private val onItemAction: (ItineraryInfoTsdDataModel) -> Unit,
        private val onItemTimeChanged: (ItineraryInfoTsdDataModel, Int) -> Unit,
        private val onExpandToggle: (ItineraryInfoTsdDataModel) -> Unit,
        private val onItemRemove: (ItineraryInfoTsdDataModel) -> Unit,
) : PagingDataAdapter<ItineraryInfoTsdDataModel, RecyclerView.ViewHolder>(ItemDiffCallback2(19)) {
    
    /**
     * Reads viewType straight from snapshot(), which, unlike getItem, does not trigger page
     * loading, so asking for a type has no paging side effect.
     */
    override fun getItemViewType(position: Int): Int {
        val snapshot = snapshot()
        // Any position outside the snapshot is given type 1, so it inflates as a stop row.
        return if (position in 0 until snapshot.size) {
            snapshot.items[position].viewType
        } else {
            1 // 預設值或處理邏輯，避免 IndexOutOfBounds
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        
        // 0 maps to the header and 1 to a stop; every other value, negatives included, falls
        // through to the empty-entry holder. Only the header receives onHeaderAction, and only the
        // stop holder gets onItemClick and onItemAction.
        return when (viewType) {
            0 -> HorizontalTSDHeaderViewHolder(mContext, HorizontalTsdHearderItemBinding.inflate(layoutInflater, parent, false), onHeaderAction)
            1 -> HorizontalTSDItemViewHolder(mContext, HorizontalTsdItemBinding.inflate(layoutInflater, parent, false), onItemClick, onItemAction)
            else -> HorizontalTSDEmptyViewHolder(mContext, HorizontalTsdEmptyItemBinding.inflate(layoutInflater, parent, false))
        }
        
    }
    
    /**
     * Each branch binds only when getItem returns a model. A null item, such as a placeholder,
     * leaves the holder showing whatever it last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against stale positions at or beyond itemCount before getItem is called, since
        // getItem would throw for them.
        if (position !in 0 until itemCount) return
        
        when (holder) {
            is HorizontalTSDHeaderViewHolder -> {
                // The model is stored as the view's tag and as itineraryInfo on every bind,
                // because a recycled holder would otherwise keep an earlier row's model.
                getItem(position)?.let { itineraryInfoTsdDataModel ->
                    // 設定tag
                    holder.itemView.tag = itineraryInfoTsdDataModel
                    
                    // 更新當前行程資料
                    holder.itineraryInfo = itineraryInfoTsdDataModel
                    
                    holder.binding.apply {
                        // 設定參數
                        val day = holder.mContext.getString(R.string.day).replace("%i", itineraryInfoTsdDataModel.day.toString())
                        val dayByDate = itineraryInfoTsdDataModel.dayByDate
                        
                        dayText.text = day
                        dateText.text = dayByDate
                        
                        // Both branches set every color and the icon visibility, because a
                        // recycled header may last have been bound in the other state.
                        holder.mContext.apply {
                            // 是否展開
                            if (itineraryInfoTsdDataModel.isTsdExpand) {
                                
                                // 設定天數專屬顏色
                                val dayPrimaryColor = FunctionService.dayPrimaryColorCycle(itineraryInfoTsdDataModel.day)
                                val daySecondaryColor = FunctionService.daySecondaryColorCycle(itineraryInfoTsdDataModel.day)
                                
                                // 顯示
                                iconImage.isVisible = true
                                
                                // 已展開
                                iconImage.setColorFilter(ContextCompat.getColor(this, dayPrimaryColor))
                                cardView.setCardBackgroundColor(ContextCompat.getColor(this, daySecondaryColor))
                                cardView.strokeColor = ContextCompat.getColor(this, dayPrimaryColor)
                                cardView.setRippleColorResource(daySecondaryColor)
                                dateText.setTextColor(ContextCompat.getColor(this, dayPrimaryColor))
                                dayText.setTextColor(ContextCompat.getColor(this, dayPrimaryColor))
                                
                            } else {
                                
                                // 隱藏
                                iconImage.isGone = true
                                
                                // 未展開
                                cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_transparent))
                                // Collapsed headers ignore the day and use the same fixed color
                                // resources whatever the day number.
                                cardView.strokeColor = ContextCompat.getColor(this, R.color.color_B774F0)
                                cardView.setRippleColorResource(R.color.color_1800ECFF)
                                dateText.setTextColor(ContextCompat.getColor(this, R.color.color_forest_green))
                                dayText.setTextColor(ContextCompat.getColor(this, R.color.color_forest_green))
                                
                            }
                        }
                        
                        // 設定位置(非起點才有前方間距)
                        val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
                        // Only adapter position 0 gets no start margin; every later header is
                        // pushed away from the entry before it. For example, position 0 gets 0 px
                        // and position 5 gets common_padding_24 in pixels.
                        layoutParams.marginStart = if (holder.absoluteAdapterPosition != 0) holder.mContext.resources.getDimensionPixelSize(R.dimen.common_padding_24) else 0
                        cardView.layoutParams = layoutParams
                        
                    }
                }
            }
            
            is HorizontalTSDItemViewHolder -> {
                getItem(position)?.let { itineraryInfoTsdDataModel ->
                    // 設定tag
                    holder.itemView.tag = itineraryInfoTsdDataModel
                    
                    // 更新當前行程資料
                    holder.itineraryInfo = itineraryInfoTsdDataModel
                    
                    // 取得天數專屬顏色
                    val dayPrimaryColorInt = FunctionService.dayPrimaryColorCycle(itineraryInfoTsdDataModel.day)
                    
                    holder.binding.apply {
                        // 設定參數
                        val sort = (itineraryInfoTsdDataModel.tsdSort + 1).toString()   // 顯示是第幾個行程，0表示起點
                        val tsdName = itineraryInfoTsdDataModel.tsdName
                        // 交通時間以「時:分」格式帶入字串
                        val arrivalTrafficTime = itineraryInfoTsdDataModel.arrivalTrafficTime
                        // Minutes are split into hours and remainder, both zero-padded: 135
                        // minutes gives 02 for %i and 15 for %y, and 59 gives 00 and 59.
                        val priceString = holder.mContext.getString(R.string.traffic_time_hour_minute)
                            .replace("%i", String.format("%02d", arrivalTrafficTime / 60))
                            .replace("%y", String.format("%02d", arrivalTrafficTime % 60))
                        
                        titleText.text = sort
                        coverImage.setColorFilter(ContextCompat.getColor(holder.mContext, dayPrimaryColorInt))
                        infoText.text = tsdName
                        // The icon comes from FunctionService's trafficTypeIcon extension on the
                        // traffic type. It is shown here, then shown or hidden again by the
                        // tsdSort check below.
                        with(FunctionService) { itineraryInfoTsdDataModel.arrivalTrafficType.trafficTypeIcon() }.let { resInt ->
                            iconImage.isVisible = true
                            iconImage.setImageResource(resInt)
                        }
                        // subtitleText is always cleared here; the code below changes only its
                        // visibility.
                        subtitleText.text = ""
                        priceText.text = priceString
                        
                        // 第一個點沒有交通方式
                        if (itineraryInfoTsdDataModel.tsdSort == 0) {
                            
                            //代表起始點
                            dividerView.isVisible = false
                            // The first stop hides every traffic-related view, the progress
                            // indicator included, whatever isShowProgressBar says.
                            iconImage.isVisible = false
                            priceText.isVisible = false
                            subtitleText.isVisible = false
                            progressIndicator.isVisible = false
                            
                        } else {
                            
                            // Later stops show either the progress indicator or the divider, time,
                            // icon and subtitle, never both sets. The divider turns INVISIBLE
                            // rather than GONE, so its space stays reserved.
                            val showProgressBar = itineraryInfoTsdDataModel.isShowProgressBar
                            dividerView.visibility = if (showProgressBar) View.INVISIBLE else View.VISIBLE       //點的中間是否顯示線或progress
                            priceText.isVisible = !showProgressBar              // 交通時間
                            iconImage.isVisible = !showProgressBar               // 交通方式圖標
                            subtitleText.isVisible = !showProgressBar           // 交通類型字串
                            progressIndicator.isVisible = showProgressBar    // 剩餘時間
                            
                        }
                        
                        // Collapsing hides the stop and forces width 0, so it takes no room in the
                        // strip. Expanding must restore WRAP_CONTENT, because a recycled holder
                        // may still carry width 0 from a collapsed row.
                        if (itineraryInfoTsdDataModel.isTsdExpand) {
                            
                            rootLayout.isVisible = true
                            
                            // The cast requires rootLayout to be the item root, whose layout
                            // params come from the RecyclerView.
                            rootLayout.layoutParams = (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            
                        } else {
                            
                            rootLayout.isVisible = false
                            rootLayout.layoutParams = (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                width = 0
                            }
                            
                        }
                        
                    }
                }
            }
            
            is HorizontalTSDEmptyViewHolder -> {
                // Empty entries get only the tag, with no itineraryInfo and no callbacks, so
                // expansion is the only state they show.
                getItem(position)?.let { itineraryInfoTsdDataModel ->
                    // 設定tag
                    holder.itemView.tag = itineraryInfoTsdDataModel
                    
                    holder.binding.apply {
                        
                        // As with stops, a collapsed day's empty entry is hidden at zero width;
                        // the cast requires rootLayout to be the item root.
                        if (itineraryInfoTsdDataModel.isTsdExpand) {
                            
                            rootLayout.isVisible = true
                            
                            rootLayout.layoutParams = (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            
                        } else {
                            rootLayout.isVisible = false
                            rootLayout.layoutParams = (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                                width = 0
                            }
                        }
                        
                    }
                }
            }
        }
    }
}
