/*
 * Holds one traffic action row and turns a tap on it into the chosen result for the sheet that
 * owns the list.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment
import com.dalvoza.chicTrip.databinding.IxvoZaItemBinding

class IxvoZaViewHolder(val mContext: Context, val binding: IxvoZaItemBinding, val mListener: ItineraryEditIxvoZaSheetFragment): RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once, but it reads mIxvoZa at click time, so a reused holder reports
        // the action it was bound to last. If callback is null, the sheet still closes.
        itemView.setOnClickListener {
            // The chosen action goes back through the sheet's callback, then the sheet closes.
            mListener.callback?.invoke(mIxvoZa.action)
            mListener.dismiss()
        }
    }

    /**
     * Set by the adapter's bind. A tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIxvoZa: TrafficActionEnum
}
