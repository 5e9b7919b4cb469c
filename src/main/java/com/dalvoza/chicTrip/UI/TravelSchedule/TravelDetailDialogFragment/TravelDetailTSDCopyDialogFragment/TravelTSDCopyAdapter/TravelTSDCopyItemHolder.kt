/*
 * Holds one day row of TravelTSDCopyAdapter. It exposes its binding, context, listener and current
 * table for the adapter to fill. Code 26 is wired to the card click once, at creation.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TravelTsdCopyItemBinding
import listeners.SheetClickListener

class TravelTSDCopyItemHolder(
    mContext: Context,
    mListener: SheetClickListener,
    val binding: TravelTsdCopyItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context = mContext
    val listener = mListener

    /**
     * Set by the adapter on every bind, so after recycling it holds the most recently bound day.
     * Reading it before the first bind throws.
     */
    lateinit var mTSDDetailTable: MyTravelScheduleTSDDetailTable

    init {
        binding.itemCardView.setOnClickListener(TravelBookEditSortClickListener(this, 26))
    }
}
