/*
 * Shows one header row and then one row for each entry of mTravelScheduleTSDDetails. Position 0
 * gets view type 0 and a TravelTSDCopyHeaderHolder. Every other position gets a
 * TravelTSDCopyItemHolder and reads list index position - 1. Only item holders get data in
 * onBindViewHolder: their day text and their date and count text. The adapter's context and
 * listener are passed to every holder when it is created.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelDetailTSDCopyDialogFragment
import com.dalvoza.chicTrip.databinding.TravelTsdCopyHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelTsdCopyItemBinding
import listeners.SheetClickListener

class TravelTSDCopyAdapter(
    val context: Context,
    listener: TravelDetailTSDCopyDialogFragment,
    val mTravelScheduleTSDDetails: List<Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment is stored as SheetClickListener, so TravelDetailTSDCopyDialogFragment must
     * implement that interface.
     */
    val listener: SheetClickListener = listener

    /**
     * One extra slot for the header, so an empty list still shows the header alone.
     */
    override fun getItemCount() = mTravelScheduleTSDDetails.size + 1

    // 第一列為標題，其餘為各天資料
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders match no branch and get no data.
        when (holder) {
            is TravelTSDCopyItemHolder -> {
                // The index is shifted by one because of the header. The cast throws if an entry
                // is null or is not a MyTravelScheduleTSDDetailTable.
                holder.mTSDDetailTable = mTravelScheduleTSDDetails[position - 1] as MyTravelScheduleTSDDetailTable

                // 初始化資料
                holder.binding.dayTextView.text = holder.context.getString(R.string.day).replace("%i", holder.mTSDDetailTable.day.toString())
                // Joins the dayByDate text and the tsd_spot_count string with "・", with tsdCount
                // filling that string's "%i".
                holder.binding.dateTextView.text = holder.mTSDDetailTable.dayByDate + "・" + holder.context.getString(R.string.tsd_spot_count).replace("%i", holder.mTSDDetailTable.tsdCount.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> TravelTSDCopyHeaderHolder(context, listener,
                TravelTsdCopyHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> TravelTSDCopyItemHolder(context, listener,
                TravelTsdCopyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        return viewHolder
    }
}
