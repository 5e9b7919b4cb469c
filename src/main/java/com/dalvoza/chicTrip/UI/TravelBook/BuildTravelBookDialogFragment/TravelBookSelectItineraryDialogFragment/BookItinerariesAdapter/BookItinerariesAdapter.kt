/*
 * Lists travel schedules to pick from, or shows one placeholder row when there are none.
 * setItineraries swaps the list and sets the flag that chooses the placeholder's content. Item
 * count and view type both depend on whether the list is empty, so type 1 builds an item holder
 * and type 0 builds the empty holder. Taps on a row reach the listener through
 * BookItineraryItemHolder.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment.BookItinerariesAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.BookItineraryEmptyItemBinding
import com.dalvoza.chicTrip.databinding.BookItineraryItemBinding

import androidx.core.content.ContextCompat

import listeners.BookItinerariesAdapterListener

class BookItinerariesAdapter(val context: Context, val listener: BookItinerariesAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; while it is empty the adapter still reports one row, the placeholder.
     */
    private val itineraries = ArrayList<MyTravelScheduleTable>()
    private var showEmptyMessage: Boolean = false

    fun setItineraries(itineraries: ArrayList<MyTravelScheduleTable>, showEmptyMessage: Boolean) {
        this.showEmptyMessage = showEmptyMessage
        val prevSize = this.itineraries.size
        this.itineraries.clear()
        // prevSize is read before clear(), so the removal covers the old rows, or the placeholder
        // row when there were none.
        notifyItemRangeRemoved(0, if (prevSize == 0) 1 else prevSize)
        this.itineraries.addAll(itineraries)
        // Matches getItemCount after the swap: a new list of 3 inserts 3 rows, and an empty one
        // inserts the 1 placeholder row.
        notifyItemRangeInserted(0, if (this.itineraries.isEmpty()) 1 else this.itineraries.size)
    }

    override fun getItemCount(): Int = if (itineraries.isEmpty()) 1 else itineraries.size

    /**
     * The type depends on the whole list, not on position: every row is type 1 while it has items,
     * and the lone row is type 0 when it is empty.
     */
    override fun getItemViewType(position: Int): Int = if (itineraries.isNotEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> BookItineraryItemHolder(context, listener, BookItineraryItemBinding.inflate(inflater, parent, false))
            else -> BookItineraryEmptyHolder(context, listener, BookItineraryEmptyItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BookItineraryItemHolder -> {
                // Item holders are only bound while the list is non-empty, so position indexes it
                // directly.
                val itinerary = itineraries[position]

                holder.mTravelSchedule = itinerary
                holder.binding.apply {
                    itTitle.text = itinerary.name
                    itDate.text = itinerary.startDate

                    // Viewers see the tag instead of the time; both flags are set on every bind
                    // because holders are reused.
                    val isViewer = itinerary.permission == MyTravelSchedulePermission.VIEWER.permission
                    itTag.isVisible = isViewer
                    itTime.isVisible = !isViewer

                    // The last row gets the larger _64sdp bottom margin and the others get _10sdp;
                    // with 3 items, only position 2 gets the larger one.
                    val margin = if (position == itineraries.size - 1) holder.mContext.resources.getDimensionPixelSize(R.dimen._64sdp)
                    else holder.mContext.resources.getDimensionPixelSize(R.dimen._10sdp)
                    root.updateLayoutParams<RecyclerView.LayoutParams> { bottomMargin = margin }
                }
            }
            is BookItineraryEmptyHolder -> {
                holder.binding.apply {
                    // Every view is set in both branches because holders are reused.
                    if (showEmptyMessage) {
                        val text = holder.mContext.getString(R.string.book_itinerary_label)
                        measuringYourText.text = SpannableString(text).apply {
                            // Colors characters 3 to 7 (end 8 is exclusive), so the label must be
                            // at least 8 characters long or setSpan throws; this replaces the span
                            // the holder set on the layout text.
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.mContext, R.color.hex_331C202B)), 3, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        measuringYourText.isVisible = true
                        travelIcon.isVisible = true
                        emptyText.isVisible = false
                        customIcon.setImageResource(R.drawable.ic_book_itinerary_expert)
                    } else {
                        measuringYourText.isVisible = false
                        travelIcon.isVisible = false
                        emptyText.isVisible = true
                        customIcon.setImageResource(R.drawable.ic_book_itinerary_custom)
                    }
                }
            }
            else -> return
        }
    }

}
