/*
 * Shows the schedule's day tabs in a RecyclerView. An item whose day is -1 becomes a traffic-info
 * header, and every other item shows its day number. Selection lives both in selectedPosition and
 * in each item's isTabSelect flag. selectTab keeps them in step and rebinds only the old and new
 * tab. Clicks go from the holder to the SheetClickListener with the bound item.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TabLayoutAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MyTravelDetailDayTabViewBinding
import listeners.SheetClickListener

class TabLayoutAdapter(
    private val context: Context,
    private val items: ArrayList<MyTravelScheduleTSDDetailTable>,
    private val listener: SheetClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so items must not be empty when selectTab first runs.
     */
    var selectedPosition = 0

    /**
     * Clears the old tab, then marks the new one and notifies both rows. If position equals
     * selectedPosition, the flag ends true. Both positions must be valid indices.
     */
    fun selectTab(position: Int) {
        items[selectedPosition].isTabSelect = false
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        items[selectedPosition].isTabSelect = true
        notifyItemChanged(selectedPosition)
    }

    override fun getItemViewType(position: Int): Int {
        // VIEW_TYPE_HEADER is 0 and other tabs get 1, but onCreateViewHolder builds the same
        // holder for both.
        return if (items[position].day == -1) {
            TabLayoutHolder.VIEW_TYPE_HEADER
        } else {
            // 可再區分不同 ViewType
            1
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabLayoutHolder) {
            val item = items[position]
            with(holder) {
                mDayItem = item
                itemView.setTag(item)

                // For day 3, the literal "%i" in day_tabs is replaced by "3". The header instead
                // uses traffic_info.
                val text = if (mDayItem.day == -1)
                    context.getString(R.string.traffic_info)
                else
                    context.getString(R.string.day_tabs).replace("%i", "${mDayItem.day}")

                with(binding) {
                    label.text = text
                    container.isSelected = item.isTabSelect

                    if (item.isTabSelect) {
                        label.setTextColor(context.getColor(R.color.chic_tripped_deep))
                    } else {
                        label.setTextColor(context.getColor(R.color.chic_tiny_dust))
                    }

                    // This local container is the indicator's margin params, not
                    // binding.container. Only the header gets a start margin; every tab gets the
                    // same end margin.
                    val container = indicator.layoutParams as ViewGroup.MarginLayoutParams
                    val marginEnd =
                        context.resources.getDimensionPixelSize(R.dimen._10sdp)

                    val marginStart = if (holder.mDayItem.day == -1)
                        context.resources.getDimensionPixelSize(R.dimen._17sdp)
                    else
                        0

                    container.setMargins(marginStart, 0, marginEnd, 0)
                    indicator.layoutParams = container
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyTravelDetailDayTabViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Uses the adapter's context rather than parent.context.
        return TabLayoutHolder(context, binding, listener)
    }
}
