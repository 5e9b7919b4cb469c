/*
 * Supplies RecyclerView rows from a mutable list of TourGuideOptionObject entries, creating one
 * TourGuideOptionsViewHolder per row and handing each the same click callback. Callers change
 * `items` directly and must send the matching notify call themselves, since nothing here watches
 * the list; binding stores the row's object in the holder and then asks it to redraw.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.TourGuideOptionsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.databinding.TourGuideOptionsItemBinding

class TourGuideOptionsAdapter constructor(
    private val mContext: Context,
    private val onItemClick: (TourGuideOptionObject) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable so owners can clear, refill or edit entries in place; getItemCount reads
     * its size on each call.
     */
    val items = ArrayList<TourGuideOptionObject>()

    override fun getItemCount()
        = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            (holder as TourGuideOptionsViewHolder).apply {
                // An out-of-range position is caught below, so that row keeps whatever it last
                // showed instead of crashing.
                val item = items[position]

                // Must be set before bind(), which reads this lateinit field; the holder's click
                // listener reports the same field.
                mTourGuideOptionObject = item

                bind()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // lets the row's layout params resolve.
        val binding = TourGuideOptionsItemBinding
            .inflate(inflater, parent, false)

        return TourGuideOptionsViewHolder(
            mContext       = mContext,
            binding        = binding,
            onItemClicked  = onItemClick
        )
    }
}
