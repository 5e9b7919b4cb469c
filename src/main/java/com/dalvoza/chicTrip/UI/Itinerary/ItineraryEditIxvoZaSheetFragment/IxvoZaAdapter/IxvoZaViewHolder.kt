package com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment
import com.dalvoza.chicTrip.databinding.IxvoZaItemBinding
import listeners.ViewClickListener

class IxvoZaViewHolder(val mContext: Context, val binding: IxvoZaItemBinding, val mListener: ItineraryEditIxvoZaSheetFragment): RecyclerView.ViewHolder(binding.root) {

    init {
        // Attached once when the holder is created, so recycled holders never stack extra
        // listeners.
        itemView.setOnClickListener(ViewClickListener(this, 8))
    }

    /**
     * Reading this before the first onBindViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var mIxvoZa: TrafficActionEnum
}
