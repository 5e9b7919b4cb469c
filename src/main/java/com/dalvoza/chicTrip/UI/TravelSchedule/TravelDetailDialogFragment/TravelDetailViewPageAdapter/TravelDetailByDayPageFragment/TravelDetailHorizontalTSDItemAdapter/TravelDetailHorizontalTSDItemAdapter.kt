/*
 * Feeds a horizontal RecyclerView a flat list of schedule rows, where viewType 0 marks a day
 * header, 2 a day footer and any other value a place item. setItems replaces the whole list.
 * moveItem moves a row during a drag and drops footers that end up next to it; updateSortAndDay
 * then renumbers sort and day in one pass, taking the day from each header. The per-row
 * isTSDExpand flag (set by setDayExpanded) and the shared isCollapsed flag only change how rows
 * are drawn, and onBindViewHolder reads them per holder type. Colours for each day come from the
 * FunctionService primary and secondary cycles.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdFooterItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdItemBinding

class TravelDetailHorizontalTSDItemAdapter(private val context: Context, private val listener: ItemActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept in display order, so an adapter position is always the same index into this list.
     */
    val items = java.util.ArrayList<MyTravelScheduleTSDDetailTable>()
    /**
     * moveItem sets this to the day of the row sitting at the drop target before the move.
     */
    var currentDay = 1
    /**
     * setItems resets this to false. When it is true, item rows with a sort above 0 show only the
     * moving-time label and skip the margin handling.
     */
    var isCollapsed = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The row itself decides its holder. onCreateViewHolder maps 0 to a header and 2 to a footer,
     * and sends every other value to the item holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    fun setItems(items: Array<MyTravelScheduleTSDDetailTable>) {
        val pastCount = this.items.size
        this.items.clear()
        // The old count is saved before clear() because the removal must be reported with the size
        // the RecyclerView last saw. The new rows are then reported as inserted from position 0.
        notifyItemRangeRemoved(0, pastCount)
        isCollapsed = false
        this.items.addAll(items)
        notifyItemRangeInserted(0, this.items.size)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // The day is read from the row currently at toPosition, before anything shifts. Example:
        // dragging index 2 (day 1) onto index 5, which holds a day-2 row, sets currentDay and
        // item.day to 2.
        currentDay = items[toPosition].day
        val item = items[fromPosition]
        item.day = currentDay
        // Removing first and then inserting at toPosition shifts the rows in between by one. For a
        // move from 2 to 5, the old rows at 3..5 move to 2..4.
        items.removeAt(fromPosition)
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
        // A neighbour at index -1 throws. The exception is caught and printed, and the move already
        // made is kept; a drop on the last row has no next neighbour, so only the previous one is
        // checked.
        try {
            // getOrNull keeps a drop at the end of the list from failing here. A footer directly
            // after the moved row is taken out of the list.
            if (items.getOrNull(toPosition + 1)?.viewType == 2) {
                // remove footer
                items.removeAt(toPosition + 1)
                notifyItemRemoved(toPosition + 1)
            }
            // Because the removal above was after toPosition, index toPosition-1 still refers to
            // the row just before the moved item. Removing it shifts the moved item down by one.
            if (items[toPosition - 1].viewType == 2) {
                // remove footer
                items.removeAt(toPosition - 1)
                notifyItemRemoved(toPosition - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks the list once, in order. Each header resets the counter and sets the current day.
     * Items get 0, 1, 2… within that day, and footers get sort 1000 and the current day. Example:
     * [H day1, A, B, F, H day3, C] gives A 0/day1, B 1/day1, F 1000/day1, C 0/day3. Every row is
     * notified as changed.
     */
    fun updateSortAndDay() {
        // Starting at -1 makes the first item after a header sort 0. Items before any header get
        // day 1 and keep counting from 0.
        var sort = -1
        var day = 1
        items.forEachIndexed { index, table ->
            when (table.viewType) {
                0 -> {
                    //HEADER
                    sort = -1
                    day = table.day
                    items[index].sort = -1
                    notifyItemChanged(index)
                }
                2 -> {
                    //FOOTER
                    items[index].sort = 1000
                    items[index].day = day
                    notifyItemChanged(index)
                }
                else -> {
                    //ITEM
                    sort++
                    items[index].sort = sort
                    items[index].day = day
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Sets the flag on every row of that day, including its header, items and footer, and redraws
     * each one. If an exception occurs, it is printed, and rows already updated stay updated.
     */
    fun setDayExpanded(number: Int, isExpand: Boolean) {
        try {
            items.forEachIndexed { index, table ->
                if (table.day == number) {
                    items[index].isTSDExpand = isExpand
                    notifyItemChanged(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every holder type gets the same adapter context and listener. The layout is inflated without
     * attaching so the RecyclerView can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listener = listener
        val context = context
        return when (viewType) {
            0 -> TravelDetailHorizontalTSDItemHeaderHolder(
                context,
                TravelDetailHorizontalTsdHeaderItemBinding.bind(
                    inflater.inflate(
                        R.layout.travel_detail_horizontal_tsd_header_item, parent, false
                    )
                ), listener
            )
            2 -> TravelDetailHorizontalTSDItemFooterHolder(
                context,
                TravelDetailHorizontalTsdFooterItemBinding.bind(
                    inflater.inflate(
                        R.layout.travel_detail_horizontal_tsd_footer_item, parent, false
                    )
                ), listener
            )
            else -> TravelDetailHorizontalTSDItemHolder(
                context,
                TravelDetailHorizontalTsdItemBinding.bind(
                    inflater.inflate(
                        R.layout.travel_detail_horizontal_tsd_item, parent, false
                    )
                ), listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is TravelDetailHorizontalTSDItemHeaderHolder) {
            holder.itemData = items[position]
            // Both colour lookups are forced non-null, so a day for which the cycle returns null
            // fails here.
            val primColor = FunctionService.dayPrimaryColorCycle(holder.itemData!!.day)!!
            val secColor = FunctionService.daySecondaryColorCycle(holder.itemData!!.day)

            holder.binding.cardView.setCardBackgroundColor(getColor(holder.context, secColor!!))
            holder.binding.cardView.strokeColor = getColor(holder.context, primColor)
            holder.binding.cardView.setRippleColorResource(secColor)
            holder.binding.txtvwDate.setTextColor(getColor(holder.context, primColor))
            // The day number is put in by replacing the "%i" text in the string resource, not
            // through format arguments.
            val dayText = holder.context.getString(R.string.day_i).replace("%i", holder.itemData!!.day.toString())
            holder.binding.txtvwDay.setTextColor(getColor(holder.context, primColor))
            holder.binding.txtvwDay.text = dayText
            val dayByDate = holder.itemData!!.getDayByDate()
            holder.binding.txtvwDate.text = dayByDate

            // An expanded header shows the line and applies the day colours again, with no end
            // margin. A collapsed header switches to neutral stone and gray colours.
            if (holder.itemData!!.isTSDExpand) {
                /* OPEN STATUS */
                // Line visible
                holder.binding.lineView.visibility = View.VISIBLE

                // background color
                val createdPrimColor = FunctionService.dayPrimaryColorCycle(holder.itemData!!.day)!!
                val createdSecColor = FunctionService.daySecondaryColorCycle(holder.itemData!!.day)
                holder.binding.cardView.setCardBackgroundColor(getColor(holder.context, createdSecColor!!))
                holder.binding.cardView.strokeColor = getColor(holder.context, createdPrimColor)
                holder.binding.cardView.setRippleColorResource(createdSecColor)
                holder.binding.txtvwDate.setTextColor(getColor(holder.context, createdPrimColor))
                holder.binding.txtvwDay.setTextColor(getColor(holder.context, createdPrimColor))
                // The cast requires the marginView's layout params to be
                // RecyclerView.LayoutParams; any other type throws ClassCastException.
                holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                    marginEnd = 0
                }
            } else {
                /* COLLAPSE STATUS */
                holder.binding.lineView.visibility = View.GONE

                // background color
                holder.binding.cardView.setCardBackgroundColor(getColor(holder.context, R.color.stone_50))
                holder.binding.cardView.strokeColor = getColor(holder.context, R.color.gray_400)
                holder.binding.cardView.setRippleColorResource(R.color.tsd_card_ripple)
                holder.binding.txtvwDate.setTextColor(getColor(holder.context, R.color.gray_800))
                holder.binding.txtvwDay.setTextColor(getColor(holder.context, R.color.gray_800))

                // Only a collapsed header of the last day gets the _17sdp end margin; other
                // collapsed headers get 0.
                when (holder.itemData!!.isLastDay) {
                    true -> {
                        holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                            marginEnd = holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                        }
                    }
                    else -> {
                        holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                            marginEnd = 0
                        }
                    }
                }
            }
        } else if (holder is TravelDetailHorizontalTSDItemFooterHolder) {
            holder.itemData = items[position]
            // Only an empty footer of an expanded day opens marginView to wrap-content width, with
            // the end margin for the last day. Every other footer is shrunk back by
            // setCollectionView.
            if (holder.itemData!!.isFooterEmpty) {
                if (holder.itemData!!.isTSDExpand) {
                    holder.binding.marginView.visibility = View.VISIBLE
                    holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                        width = RecyclerView.LayoutParams.WRAP_CONTENT
                    }
                    if (holder.itemData!!.isLastDay) {
                        holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                            marginEnd = holder.context.resources.getDimensionPixelSize(R.dimen._17sdp)
                        }
                    } else {
                        holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                            marginEnd = 0
                        }
                    }
                } else {
                    holder.setCollectionView()
                }
            } else {
                holder.setCollectionView()
            }
        } else if (holder is TravelDetailHorizontalTSDItemHolder) {
            val isCollapse = isCollapsed
            holder.itemData = items[position]
            // The row object is stored on the view tag so it can be looked up from the view alone.
            holder.itemView.tag = holder.itemData
            val day = holder.itemData!!.day
            val primaryColor = FunctionService.dayPrimaryColorCycle(day)
            val secondaryColor = FunctionService.daySecondaryColorCycle(day)
            val sort = holder.itemData!!.sort
            // The badge is one-based: sort 0 shows "1".
            holder.binding.imgVwNumber.text = (sort + 1).toString()
            val sortColor = getColor(holder.context, primaryColor!!)
            holder.binding.imgVwNumberBackground.setColorFilter(sortColor)
            val name = holder.itemData!!.name
            holder.binding.txtVWName.text = name
            val trafficTime = holder.itemData!!.arrivalTrafficTime
            val trafficType = holder.itemData!!.arrivalTrafficType
            var icon = FunctionService.trafficTypeIcon(trafficType)
            // trafficTime is split into whole hours and the remainder. Example: 125 gives hour 2
            // and min 5, so "%i" becomes "02" and "%y" becomes "05".
            val hour = (trafficTime / 60)
            val min = (trafficTime % 60)
            var tlt = holder.context.getString(R.string.function_3_arg_hour_min).replace("%i", String.format("%02d", hour)).replace("%y", String.format("%02d", min))
            // A positive value is used as a drawable resource id. Otherwise the image is hidden
            // and the walk label is shown. The visibility set here can be overridden by the sort
            // and isCollapse branches below.
            if (icon > 0) {
                holder.binding.imgVwTrafficType.visibility = View.VISIBLE
                holder.binding.imgVwTrafficType.setImageResource(icon)
                holder.binding.txtWVTrafficType.text = ""
            } else {
                holder.binding.imgVwTrafficType.visibility = View.GONE
                holder.binding.txtWVTrafficType.setText(holder.context.resources.getString(R.string.function_traffic_walk))
            }
            holder.binding.txtWVHour.text = tlt
            // The first stop of a day (sort 0) hides the connecting line and all travel-time
            // views.
            if (sort == 0) {
                holder.binding.lineView.visibility = View.GONE
                holder.binding.imgVwTrafficType.visibility = View.GONE
                holder.binding.txtWVHour.visibility = View.GONE
                holder.binding.txtWVTrafficType.visibility = View.GONE
                holder.binding.txtVWMovingTime.visibility = View.GONE
            } else {
                // The collapsed path returns early, so the marginView handling below is not run
                // for these rows.
                if (isCollapse) {
                    holder.binding.lineView.visibility = View.INVISIBLE
                    holder.binding.imgVwTrafficType.visibility = View.GONE
                    holder.binding.txtWVHour.visibility = View.GONE
                    holder.binding.txtWVTrafficType.visibility = View.GONE
                    holder.binding.txtVWMovingTime.visibility = View.VISIBLE
                    return
                } else {
                    holder.binding.lineView.visibility = View.VISIBLE
                    holder.binding.imgVwTrafficType.visibility = View.VISIBLE
                    holder.binding.txtWVHour.visibility = View.VISIBLE
                    holder.binding.txtWVTrafficType.visibility = View.VISIBLE
                    holder.binding.txtVWMovingTime.visibility = View.GONE
                }
            }
            // Expanded rows hand marginView to setExpandView. Other rows hide it and set both its
            // width and end margin to 0.
            if (holder.itemData!!.isTSDExpand) {
                holder.setExpandView()
            } else {
                holder.binding.marginView.visibility = View.GONE
                holder.binding.marginView.layoutParams = (holder.binding.marginView.layoutParams as RecyclerView.LayoutParams).apply {
                    width = 0
                    marginEnd = 0
                }
            }
        }
    }
}
