/*
 * Holds one row view and fills its title and selected state from a TrafficActionEnum. A tap on the
 * row goes to the SheetClickListener with the entry last bound.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditIxvoZaDialogFragment.IxvoZaAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.databinding.IxvoZaItemBinding
import ixvoza.SheetClickListener

class IxvoZaViewHolder(val mContext: Context, val binding: IxvoZaItemBinding, val mListener: SheetClickListener) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var mIxvoZa: TrafficActionEnum // 交通方式資料

    /**
     * A click reads mIxvoZa, so it relies on binding() having run for this holder. Otherwise
     * lateinit throws.
     */
    init {
        itemView.setOnClickListener {
            mListener.onClickEvent(mIxvoZa)
        }
    }

    fun binding(item: TrafficActionEnum, selectedTrafficAction: String) {
        this.mIxvoZa = item
        // trafficName is used as a string resource id and is resolved through mContext.
        this.binding.title.text = mContext.getString(item.trafficName)
        // Selected only when this entry's action equals the passed string, so a rebind with a new
        // selection moves the mark.
        this.binding.mediaImage.isSelected = mIxvoZa.action == selectedTrafficAction
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
