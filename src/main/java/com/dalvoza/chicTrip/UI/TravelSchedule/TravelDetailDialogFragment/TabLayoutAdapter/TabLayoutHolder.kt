/*
 * Binds one day tab's view and forwards clicks on it. The adapter sets mDayItem on each bind, and
 * the click handler sends whichever item is bound at click time.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TabLayoutAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.databinding.MyTravelDetailDayTabViewBinding
import listeners.SheetClickListener

class TabLayoutHolder(
    val context: Context,
    val binding: MyTravelDetailDayTabViewBinding,
    val mListener: SheetClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_HEADER = 0
    }

    /**
     * Set in onBindViewHolder. A click before the first bind would throw, because the property is
     * uninitialized.
     */
    lateinit var mDayItem: MyTravelScheduleTSDDetailTable

    init {
        binding.apply {
            container.setSelected(false)

            // Reads mDayItem when the click happens, so recycled holders report their current
            // item.
            root.setOnClickListener { mListener.onClick(mDayItem) }
        }
    }
}
