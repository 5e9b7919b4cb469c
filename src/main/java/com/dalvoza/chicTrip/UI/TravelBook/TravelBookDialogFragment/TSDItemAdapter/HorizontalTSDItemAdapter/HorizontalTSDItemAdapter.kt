/*
 * Shows one day-by-day horizontal list in which each TravelBookTSDUnitTable row carries its own
 * view type, so day headers, stops and footers share one flat list. onCreateViewHolder picks the
 * holder class from that type. onBindViewHolder stores the row on the holder and styles it from
 * the row's day, expand flag and last-day flag, taking colors from FunctionService's per-day
 * cycles. The list and its rows are shared with the caller: setDayExpanded changes isTSDExpand in
 * place on rows of one day and asks for a rebind of each.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TSDItemAdapter.HorizontalTSDItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding

import listener.SheetClickListener

import java.util.ArrayList

/**
 * mItems is held by reference and read directly at bind time, so any change the caller makes to
 * that list must be followed by a notify call.
 */
class HorizontalTSDItemAdapter(val context : Context, val mItems : ArrayList<TravelBookTSDUnitTable>, val mListener : SheetClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Returns the row's stored viewType unchanged, so the values written into rows must match the
     * cases in onCreateViewHolder: 0 header, 2 footer, any other value an item.
     */
    override fun getItemViewType(position: Int): Int {
        val mTravelBookTSDUnitTable = mItems[position]
        return mTravelBookTSDUnitTable.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val mLayoutInflater = LayoutInflater.from(parent.context)
        val dialogItemClickListener = mListener

        return when(viewType) {

            0 -> {
                HorizontalTSDItemHeaderHolder(context, TravelDetailHorizontalHeaderItemBinding.a(mLayoutInflater, parent), dialogItemClickListener)
            }

            2 -> {
                HorizontalTSDItemFooterHolder(context, TravelDetailHorizontalFooterItemBinding.a(mLayoutInflater, parent), dialogItemClickListener)
            }

            else -> {
                HorizontalTSDItemItemHolder(context, TravelDetailHorizontalItemBinding.a(mLayoutInflater, parent), dialogItemClickListener)
            }
        }

    }

    /**
     * Each branch sets visibility, colors and margins on both sides of its conditions because
     * holders are recycled, and a value left over from an earlier row would otherwise show on this
     * one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is HorizontalTSDItemHeaderHolder -> {
                holder.itemData = mItems[position]

                val day = holder.itemData.day

                val dayPrimaryColor = FunctionService.dayPrimaryColorCycle(day)
                val dayDrawable = FunctionService.daySecondaryColorCycle(day)

                val headerFrameLayout = holder.binding.e
                headerFrameLayout.setCardBackgroundColor(ContextCompat.getColor(holder.context, dayDrawable))
                headerFrameLayout.strokeColor = ContextCompat.getColor(holder.context, dayPrimaryColor)
                headerFrameLayout.setRippleColorResource(dayDrawable)

                // The day number goes in by plain text replacement of %i, not by String.format, so
                // the resource string must hold that literal token; for day 3 the token becomes 3.
                val headerTitle = holder.context.getString(R.string.travel_detail_horizontal_header_item_title_left_text_view_text_text).replace("%i", holder.itemData.day.toString())

                holder.binding.d.setTextColor(ContextCompat.getColor(holder.context, dayPrimaryColor))
                holder.binding.d.text = headerTitle

                val headerSubTitle = holder.itemData.dayByDate
                holder.binding.c.setTextColor(ContextCompat.getColor(holder.context, dayPrimaryColor))
                holder.binding.c.text = headerSubTitle

                val isHeaderExpanded = holder.itemData.isTSDExpand

                val titleTextView = holder.binding.d
                val subTitleTextView = holder.binding.c
                val arrowImageView = holder.binding.b
                val headerLinearLayout = holder.binding.f

                // Expanded headers show the arrow and keep the day palette with no end margin;
                // collapsed headers switch to the shared default colors.
                if (isHeaderExpanded) {
                    arrowImageView.visibility = View.VISIBLE

                    val expandedDay = holder.itemData.day
                    val expandedDayPrimaryColor = FunctionService.dayPrimaryColorCycle(expandedDay)
                    val expandedDayDrawable = FunctionService.daySecondaryColorCycle(expandedDay)

                    headerFrameLayout.setCardBackgroundColor(ContextCompat.getColor(holder.context, expandedDayDrawable))
                    headerFrameLayout.strokeColor = ContextCompat.getColor(holder.context, expandedDayPrimaryColor)
                    headerFrameLayout.setRippleColorResource(expandedDayDrawable)
                    subTitleTextView.setTextColor(ContextCompat.getColor(holder.context, expandedDayPrimaryColor))
                    titleTextView.setTextColor(ContextCompat.getColor(holder.context, expandedDayPrimaryColor))

                    // The cast requires these params to be RecyclerView.LayoutParams or it throws
                    // ClassCastException; assigning layoutParams back afterwards is what applies
                    // the new margin.
                    val headerLayoutParams = headerLinearLayout.layoutParams as RecyclerView.LayoutParams
                    headerLayoutParams.marginEnd = 0
                    headerLinearLayout.layoutParams = headerLayoutParams

                } else {
                    arrowImageView.visibility = View.GONE
                    headerFrameLayout.setCardBackgroundColor(ContextCompat.getColor(holder.context, R.color.color_header_frame_layout_default_background))
                    headerFrameLayout.strokeColor = ContextCompat.getColor(holder.context, R.color.color_header_frame_layout_default_stroke)
                    headerFrameLayout.setRippleColorResource(R.color.color_header_frame_layout_default_rippler)
                    subTitleTextView.setTextColor(ContextCompat.getColor(holder.context, R.color.color_header_frame_layout_default_tint))
                    titleTextView.setTextColor(ContextCompat.getColor(holder.context, R.color.color_header_frame_layout_default_tint))

                    val headerLayoutParams = headerLinearLayout.layoutParams as RecyclerView.LayoutParams
                    // Only a collapsed header of the last day gets an end margin of the 17sdp
                    // dimension; every other case resets it to 0.
                    if (holder.itemData.isLastDay) {
                        val leftMargin = holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                        headerLayoutParams.marginEnd = leftMargin
                    } else {
                        headerLayoutParams.marginEnd = 0
                    }
                    headerLinearLayout.layoutParams = headerLayoutParams

                }
            }

            is HorizontalTSDItemFooterHolder -> {

                holder.itemData = mItems[position]

                // An empty footer of an expanded day is shown at wrap-content width with the same
                // last-day end margin as the header; a collapsed day or a non-empty footer is
                // handed to setCollectionView instead.
                if (holder.itemData.isFooterEmpty) {

                    if (holder.itemData.isTSDExpand) {
                        holder.binding.b.visibility = View.VISIBLE
                        val footerViewLayoutParams = holder.binding.b.layoutParams as RecyclerView.LayoutParams
                        footerViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                        if (holder.itemData.isLastDay) {
                            val footerViewLeftMargin = holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                            footerViewLayoutParams.marginEnd = footerViewLeftMargin
                        } else {
                            footerViewLayoutParams.marginEnd = 0
                        }

                        holder.binding.b.layoutParams = footerViewLayoutParams

                    } else {
                        holder.setCollectionView()
                    }

                } else {
                    holder.setCollectionView()
                }

            }

            is HorizontalTSDItemItemHolder -> {

                holder.itemData = mItems[position]
                // The row is also stored as the item view's tag, so code holding only the view can
                // read its data back.
                holder.itemView.tag = holder.itemData

                val day = holder.itemData.day
                val dayPrimaryColor = FunctionService.dayPrimaryColorCycle(day)
                val dayDrawable = FunctionService.daySecondaryColorCycle(day)

                // This local shadows the adapter position with the row's sort value, so the number
                // shown is sort + 1 (sort 0 shows 1) and the checks below use sort, not the list
                // position.
                val position = holder.itemData.sort
                holder.binding.d.text = (position + 1).toString()
                holder.binding.f.setColorFilter(ContextCompat.getColor(holder.context, dayPrimaryColor))

                holder.binding.m.text = holder.itemData.name

                val arrivalTrafficType = holder.itemData.arrivalTrafficType
                val arrivalTrafficTime = holder.itemData.arrivalTrafficTime

                val drawableResourceId = FunctionService.trafficTypeIcon(arrivalTrafficType)
                // The travel time is split into hours and minutes: 135 gives 2 and 15, shown as 02
                // and 15 after %i and then %y are replaced; hours are not capped, so 1500 gives
                // 25.
                val arrivalTrafficHour = arrivalTrafficTime / 60
                val arrivalTrafficMinute = arrivalTrafficTime % 60

                val arrivalTimeTitle = holder.context.getString(R.string.travel_detail_horizontal_item_arrival_time_title_text_view_text_text)
                val arrivalTimeHourReplace = arrivalTimeTitle.replace("%i", "%02d".format(arrivalTrafficHour))
                val arrivalTimeTitleReplace = arrivalTimeHourReplace.replace("%y", "%02d".format(arrivalTrafficMinute))
                holder.binding.g.text = arrivalTimeTitleReplace

                // A resource id of 0 or less means no icon for this traffic type, so the icon is
                // hidden and the not-selected text is shown instead.
                if (drawableResourceId > 0) {
                    holder.binding.j.visibility = View.VISIBLE
                    holder.binding.j.setImageResource(drawableResourceId)
                    holder.binding.e.text = ""
                } else {
                    holder.binding.j.visibility = View.GONE
                    holder.binding.e.text = holder.context.resources.getString(R.string.travel_detail_horizontal_item_arrival_traffic_not_select_text_view_text)
                }

                // Order matters here: the first stop (sort 0) has no arrival leg, so this hides
                // the icon that the block above may have shown, while the else branch leaves the
                // icon visibility chosen above.
                if (position == 0) {
                    holder.binding.b.visibility = View.GONE
                    holder.binding.j.visibility = View.GONE
                    holder.binding.g.visibility = View.GONE
                    holder.binding.e.visibility = View.GONE
                } else {
                    holder.binding.b.visibility = View.VISIBLE
                    holder.binding.g.visibility = View.VISIBLE
                    holder.binding.e.visibility = View.VISIBLE
                }

                if (holder.itemData.isTSDExpand) {
                    holder.setExpandView()
                } else {
                    // A collapsed item hides this view and zeroes its width and end margin so it
                    // takes no space; the expanded look is left to setExpandView.
                    holder.binding.c.visibility = View.GONE
                    val layoutParams = holder.binding.c.layoutParams as RecyclerView.LayoutParams
                    layoutParams.width = 0
                    layoutParams.marginEnd = 0
                    holder.binding.c.layoutParams = layoutParams
                }

            }

        }

    }

    /**
     * Scans the whole list and calls notifyItemChanged once per matching row; for day 2 at
     * positions 3 to 6 that is four separate calls. A day with no rows changes nothing.
     */
    fun setDayExpanded(day: Int, isExpanded: Boolean) {
        for ((position, item) in mItems.withIndex()) {
            val mTravelBookTSDUnitTable = item
            if (mTravelBookTSDUnitTable.day == day) {
                val unit = mItems[position]
                unit.isTSDExpand = isExpanded

                notifyItemChanged(position) // 刷新這個 View 狀態
            }
        }
    }

}
