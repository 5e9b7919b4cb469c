/*
 * Feeds a RecyclerView with one header row followed by one row per entry of the service list.
 * Position 0 is the header, and each later position p shows list index p-1. Item rows get the
 * listener and their ServiceObject, and the first two sub-items are written into the row's two
 * tappable layouts, with each sub-item kept as its layout's tag.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter

import service.ServiceObject
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.TravelDetailBookRideCarDialogFragment
import com.dalvoza.chicTrip.databinding.BookingRideHeaderItemBinding
import com.dalvoza.chicTrip.databinding.BookingRideItemBinding
import listener.BookingRideListener

class BookingRideAdapter(mContext: Context, listener: TravelDetailBookRideCarDialogFragment, mServiceArrayList: ArrayList<*>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_HEADER: Int = 0
        const val VIEW_ITEM: Int = 1
    }

    private val context = mContext
    /**
     * The fragment passed in is stored as a BookingRideListener, so it must implement that
     * interface.
     */
    private val listener: BookingRideListener = listener
    private val serviceArrayList = mServiceArrayList
    /**
     * With three services, positions 0 to 3 exist: 0 is the header and 1 to 3 are items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_HEADER
        } else {
            VIEW_ITEM
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, so an empty list still shows one row.
        return serviceArrayList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_HEADER -> {
                // The holder gets the adapter's constructor context, while inflation uses the
                // parent's context.
                BookingRideHeardHolder(context, BookingRideHeaderItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                BookingRideItemHolder(context, BookingRideItemBinding.inflate(inflater, parent, false), listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookingRideItemHolder) {
            // position-1 undoes the header offset; the cast throws if an element is not a
            // ServiceObject.
            holder.mServiceObject = serviceArrayList[position-1] as ServiceObject
            // Views are only written when there are at least two sub-items, and any sub-items past
            // the second are not shown.
            if (holder.mServiceObject.items.size >= 2) {
                val itemBinding = holder.binding
                itemBinding.serviceTitle.text = holder.mServiceObject.title
                itemBinding.serviceIcon.setImageResource(holder.mServiceObject.iconRes)
                holder.mServiceObject.items[0].let {
                    // This layout is the one BookingRideItemHolder gives an ItemClickListener with
                    // index 0.
                    itemBinding.firstServiceLayout.tag = it
                    itemBinding.firstServiceTitle.text = it.title
                    itemBinding.firstServiceContent.text = it.content
                }
                holder.mServiceObject.items[1].let {
                    itemBinding.secondServiceLayout.tag = it
                    itemBinding.secondServiceTitle.text = it.title
                    itemBinding.secondServiceContent.text = it.content
                }
            }
        }
    }
}
