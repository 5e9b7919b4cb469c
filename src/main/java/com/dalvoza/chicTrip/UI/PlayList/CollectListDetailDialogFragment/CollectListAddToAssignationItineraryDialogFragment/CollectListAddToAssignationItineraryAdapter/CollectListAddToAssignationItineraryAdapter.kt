/*
 * Shows a list of ItineraryDayInfo rows, each with a day label, a title with a spot count, and a
 * selected highlight. The caller fills `items`, and RecyclerView only sees changes after a notify
 * call. Click handling lives in each view holder, which reports taps to the shared `mListener`.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryItemBinding

import listener.ItemClickListener
import model.ItineraryDayInfo

class CollectListAddToAssignationItineraryAdapter(
    val context: Context,
    val mListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned and filled by the caller; its order is the display order and its size is the row
     * count.
     */
    val items: ArrayList<ItineraryDayInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectListAddToAssignationItineraryItemViewHolder).apply {
            // Recycled holders are rebound here, so the holder's click always reports the item it
            // currently shows.
            mItem = items[position]
            mItem.apply {
                // 設置天數文字
                binding.dayText.text = mContext.getString(R.string.table_day_x).replace("%i", dayNumber.toString())
                // 設置標題與數量文字
                binding.infoText.text = "$title・${mContext.getString(R.string.spot).replace("%i", count.toString())}"
                // 設置選中狀態
                binding.itemLayout.isSelected = selected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.collect_list_add_to_assignation_itinerary_item, parent, false
        )
        val binding = CollectListAddToAssignationItineraryItemBinding.bind(view)
        // Each holder gets the adapter's `context` rather than `parent.context`, and they all
        // share one listener.
        return CollectListAddToAssignationItineraryItemViewHolder(context, mListener, binding)
    }
}
