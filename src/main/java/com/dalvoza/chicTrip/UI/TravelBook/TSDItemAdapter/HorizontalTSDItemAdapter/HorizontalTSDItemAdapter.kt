/*
 * Shows one horizontal strip of a trip plan as a RecyclerView whose rows are day headers, stop
 * items and day footers, all backed by one shared list of TravelBookTSDUnitTable rows. Each row's
 * stored viewType picks the holder, and onBindViewHolder restyles the holder from the row's day,
 * sort, traffic fields and flags. Expansion lives in each row's isTSDExpand field. setDayExpanded
 * flips it for all rows of one day and rebinds them, so headers recolor, stop details open or
 * close, and footers appear or vanish together. Holders are recycled, so each bind branch sets
 * visibility, width and margin itself rather than trusting earlier state.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding
import androidx.core.content.ContextCompat

/**
 * Keeps the list reference it is given, so changes made to that list elsewhere need a notify call
 * to show. The overview fragment is passed to every holder this adapter creates.
 */
class HorizontalTSDItemAdapter (private val context: Context, private val mItems: ArrayList<TravelBookTSDUnitTable>, private val overviewFragment: TravelBookRouteOverviewDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The stored viewType drives onCreateViewHolder: 0 gives a header, 2 gives a footer, and any
     * other value gives a stop item.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].viewType
    }

    /**
     * Sets the flag on every row whose day matches, whether header, stop or footer, and notifies
     * each changed index separately. A day with no rows changes nothing. For example, if day 2
     * occupies indices 4 to 7, this makes four notifyItemChanged calls.
     */
    fun setDayExpanded(day:Int, isExpand:Boolean){
        for(index in mItems.indices){
            if(mItems[index].day == day){
                mItems[index].isTSDExpand = isExpand
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val listInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HorizontalTSDItemHeaderHolder.VIEW_TYPE -> {
                HorizontalTSDItemHeaderHolder(context, TravelDetailHorizontalHeaderItemBinding.inflate(listInflater, parent, false), overviewFragment)
            }

            // footer view type
            2 -> {
                HorizontalTSDItemFooterHolder(context, TravelDetailHorizontalFooterItemBinding.inflate(listInflater, parent, false), overviewFragment)
            }

            else -> HorizontalTSDItemItemHolder(
                context,
                TravelDetailHorizontalItemBinding.inflate(listInflater, parent, false),
                overviewFragment
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when(holder){
            is HorizontalTSDItemHeaderHolder ->{
                // Stored on the holder, replacing whatever row the recycled holder showed before.
                holder.itemData = mItems[position]

                // Both values are color resource ids derived from the day number, so all rows of
                // one day share the same pair.
                val primaryColor = with(FunctionService) { holder.itemData.day.dayPrimaryColorCycle() }
                val secondaryColor = with(FunctionService) { holder.itemData.day.daySecondaryColorCycle() }

                holder.binding.run{
                    dayCard.setCardBackgroundColor(
                        ContextCompat.getColor(context, secondaryColor)
                    )
                    dayCard.strokeColor = ContextCompat.getColor(context, primaryColor)
                    dayCard.setRippleColorResource(secondaryColor)
                    tvDate.setTextColor(ContextCompat.getColor(context, primaryColor))
                    tvDay.setTextColor(ContextCompat.getColor(context, primaryColor))
                    // The "%i" placeholder is replaced as plain text rather than through
                    // String.format. For example, day 3 turns "%i" into "3".
                    tvDay.text = context.getString(R.string.travel_detail_item_day_text).replace("%i", holder.itemData.day.toString())
                    tvDate.text = holder.itemData.dayByDate

                    // Expanded headers show the icon, use the day's colors and have no end margin.
                    // Collapsed headers hide the icon and use fixed app colors. Each branch sets
                    // every color again, so the branch alone decides the final look.
                    if(holder.itemData.isTSDExpand){
                        itemIconView.visibility = View.VISIBLE
                        dayCard.setCardBackgroundColor(
                            ContextCompat.getColor(context, secondaryColor)
                        )
                        dayCard.strokeColor = ContextCompat.getColor(context, primaryColor)
                        dayCard.setRippleColorResource(secondaryColor)
                        tvDate.setTextColor(ContextCompat.getColor(context, primaryColor))
                        tvDay.setTextColor(ContextCompat.getColor(context, primaryColor))

                        // Assumes root is the view placed directly in the RecyclerView,
                        // since its params are cast to RecyclerView.LayoutParams.
                        val layoutParams = (root.layoutParams as RecyclerView.LayoutParams)
                        layoutParams.marginEnd = 0
                        root.layoutParams = layoutParams
                    }
                    else{
                        itemIconView.visibility = View.GONE
                        dayCard.setCardBackgroundColor(
                            ContextCompat.getColor(context, R.color.sub_minor_night)
                        )
                        dayCard.strokeColor = ContextCompat.getColor(context, R.color.main_gray)
                        dayCard.setRippleColorResource(R.color.blue_light)
                        tvDate.setTextColor(ContextCompat.getColor(context, R.color.main_orange))
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.main_orange))

                        val layoutParams = (root.layoutParams as RecyclerView.LayoutParams)
                        // Only the last day's collapsed header gets the default end gap. Every
                        // other header gets 0, so a recycled holder cannot keep a stale margin.
                        if(holder.itemData.isLastDay){
                            layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.contentDefaultGap)
                        }
                        else{
                            layoutParams.marginEnd = 0
                        }
                        root.layoutParams = layoutParams
                    }
                }
            }
            is HorizontalTSDItemFooterHolder ->{
                holder.itemData = mItems[position]

                // A footer shows only when its row has isFooterEmpty set and its day is expanded.
                // Every other case hides it through hideFooter.
                if(holder.itemData.isFooterEmpty){
                    if(holder.itemData.isTSDExpand){
                        holder.binding.root.visibility = View.VISIBLE
                        val layoutParams = (holder.binding.root.layoutParams as RecyclerView.LayoutParams)
                        // Width goes back to WRAP_CONTENT because hideFooter shrinks it to 0, and
                        // a recycled footer may still carry that width.
                        layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                        // The last day's footer gets the default end gap, and all others get 0.
                        if(holder.itemData.isLastDay){
                            layoutParams.marginEnd = holder.context.resources.getDimensionPixelSize(R.dimen.contentDefaultGap)
                        }
                        else{
                            layoutParams.marginEnd = 0
                        }
                        holder.binding.root.layoutParams = layoutParams
                    }
                    else{
                        holder.hideFooter()
                    }
                }
                else{
                    holder.hideFooter()
                }
            }
            is HorizontalTSDItemItemHolder ->{
                holder.itemData = mItems[position]
                // The tag is rewritten on every bind, so it always matches the row this reused
                // view now shows.
                holder.itemView.tag = holder.itemData

                val primaryColor = with(FunctionService) { holder.itemData.day.dayPrimaryColorCycle() }
                val secondaryColor = with(FunctionService) { holder.itemData.day.daySecondaryColorCycle() }

                val sort = holder.itemData.sort

                holder.binding.run{
                    // sort is shown one-based: 0 reads "1" and 4 reads "5".
                    tvSort.text = (sort + 1).toString()
                    ivSort.setColorFilter(ContextCompat.getColor(context, primaryColor))
                    tvName.text = holder.itemData.name
                    val arrivalTrafficType = holder.itemData.arrivalTrafficType
                    val arrivalTrafficTime = holder.itemData.arrivalTrafficTime

                    val trafficICON =
                        with(FunctionService) { arrivalTrafficType.trafficTypeIcon() }
                    // Arrival minutes are split into hours and minutes, each padded to two digits,
                    // and placed into the "%i" and "%y" placeholders of the hour format string.
                    // For example, 135 minutes gives h 2 and m 15, so "02" and "15".
                    val h = arrivalTrafficTime / 60
                    val m = arrivalTrafficTime % 60
                    val trafficTime = context.getString(R.string.hour_format).replace("%i", "%02d".format(h))

                    tvTrafficTime.text =
                        trafficTime.replace("%y", "%02d".format(m))

                    // A positive icon id means the traffic type has an icon. Otherwise the icon is
                    // hidden and the type label shows the no-action text.
                    if (trafficICON > 0) {
                        ivTrafficIcon.visibility = View.VISIBLE
                        ivTrafficIcon.setImageResource(trafficICON)
                        tvTrafficType.text = ""
                    } else {
                        ivTrafficIcon.visibility = View.GONE
                        tvTrafficType.text = context.resources.getString(R.string.noActionText)
                    }

                    // A stop with sort 0 has its whole arrival leg hidden, which overrides the
                    // icon visibility set above, so this check must stay after the icon branch.
                    // The else branch leaves the icon as the earlier branch set it.
                    if (sort == 0) {
                        viewTrafficLine.visibility = View.GONE
                        ivTrafficIcon.visibility = View.GONE
                        tvTrafficTime.visibility = View.GONE
                        tvTrafficType.visibility = View.GONE
                    } else {
                        viewTrafficLine.visibility = View.VISIBLE
                        tvTrafficTime.visibility = View.VISIBLE
                        tvTrafficType.visibility = View.VISIBLE
                    }

                    // Collapsed stops hide the detail panel and zero its width and end margin.
                    // When the day is expanded, showDetail restores visibility and width.
                    if(holder.itemData.isTSDExpand){
                        holder.showDetail()
                    }
                    else{
                        detailLayout.visibility = View.GONE
                        val layoutParams = (detailLayout.layoutParams as ViewGroup.MarginLayoutParams)
                        layoutParams.width = 0
                        layoutParams.marginEnd = 0
                        detailLayout.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
