/*
 * Holds the header row of TravelTSDCopyAdapter. When the holder is created, a
 * TravelBookEditSortClickListener built from this holder and code 25 goes on headerLayout, so a
 * click passes the holder and its listener field onward.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TravelTsdCopyHeaderItemBinding
import listeners.SheetClickListener

class TravelTSDCopyHeaderHolder(
    mContext: Context,
    mListener: SheetClickListener,
    binding: TravelTsdCopyHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val listener = mListener

    init {
        // Wired in init, so it runs once for each holder and not again when the holder is rebound.
        binding.headerLayout.setOnClickListener(TravelBookEditSortClickListener(this, 25))
    }
}
