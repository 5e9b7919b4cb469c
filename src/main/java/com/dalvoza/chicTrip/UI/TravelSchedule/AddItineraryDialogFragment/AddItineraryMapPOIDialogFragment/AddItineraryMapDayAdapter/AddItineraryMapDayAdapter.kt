/*
 * Shows one row per itinerary day and keeps exactly one of them marked as selected. replaceItems
 * swaps in a whole new list. setSelectedPosition moves the isSelected flag from the old index to
 * the new one and refreshes both rows. onBindViewHolder turns that flag into the row's selected
 * state and text colour. Taps go through AddItineraryMapDayItemViewHolder to the listener, and
 * selectedPosition is kept across replaceItems.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapDayAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AddItineraryMapDayItemBinding

import listener.AddItineraryMapDayListener
import model.AddItineraryMapDayItem

class AddItineraryMapDayAdapter(
    val context: Context,
    val listener: AddItineraryMapDayListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, and emptied and refilled in place by replaceItems, so the adapter keeps the same
     * list instance.
     */
    val items = ArrayList<AddItineraryMapDayItem>()
    /**
     * Index whose item should have isSelected true; the adapter never sets item 0's flag on its
     * own.
     */
    private var selectedPosition = 0

    /**
     * Example: with 0 selected, calling with 2 clears item 0, rebinds row 0, marks item 2 and
     * rebinds row 2. Calling with the current index returns without rebinding.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position)
            return
        // If position is out of range, item 30 throws after the old item is cleared and
        // selectedPosition is reassigned, leaving no item marked.
        try {
            items[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            items[selectedPosition].isSelected = true
            notifyItemChanged(selectedPosition)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AddItineraryMapDayItemViewHolder) {
            val isLastItem = position == items.size - 1
            val item = items[position]
            // The click handler reads the bound item from this tag.
            viewHolder.itemView.tag = item
            // The literal "%i" in the resource is replaced, e.g. day 3 gives "3" in its place.
            val dayText = context.getString(R.string.TravelSchedule_Itinerary_Info_day)
                .replace("%i", item.day.toString())
            viewHolder.binding.dayTextView.text = dayText
            // Sets the view's selected state, which state-list drawables can react to.
            viewHolder.binding.dayLayout.isSelected = item.isSelected
            when (item.isSelected) {
                true -> {
                    viewHolder.binding.dayTextView.setTextColor(
                        context.getColor(R.color.ChicTrip_Tip_Color)
                    )
                }
                false -> {
                    viewHolder.binding.dayTextView.setTextColor(
                        context.getColor(R.color.ChicTrip_Search_part_Text)
                    )
                }
            }
            // The last item has no end margin
            if (isLastItem) {
                val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginEnd = 0
                viewHolder.itemView.layoutParams = layoutParams
            } else {
                val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
                // Recycled views may arrive with the last row's zero margin, so every other row
                // resets it to _17sdp in pixels.
                layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen._17sdp)
                viewHolder.itemView.layoutParams = layoutParams
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AddItineraryMapDayItemBinding.inflate(inflater, parent, false)
        // Layout inflates from the parent's context with attachToRoot false, and RecyclerView
        // attaches it.
        return AddItineraryMapDayItemViewHolder(context, binding, listener)
    }

    fun replaceItems(list: List<AddItineraryMapDayItem>) {
        // Size is read before clearing. Example: 5 old and 3 new items notify a removal of 0–4,
        // then an insertion of 0–2.
        val itemCount = items.size
        items.clear()
        notifyItemRangeRemoved(0, itemCount)
        items.addAll(list)
        notifyItemRangeInserted(0, items.size)
    }
}
