/*
 * Supplies a RecyclerView with exactly one empty-state row. Each holder gets an inflated
 * empty-item binding plus the list option and click callback, which the holder uses to set up its
 * button. Binding does nothing, because the row carries no data.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.databinding.ItineraryListOpetionEmptyItemBinding

class ItineraryListOptionEmptyAdapter(
    private val context: Context,
    private val mOption: ItineraryListOptionsEnum,
    private val clickListener: () -> Unit
) : RecyclerView.Adapter<ItineraryListOptionEmptyViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItineraryListOptionEmptyViewHolder {

        return ItineraryListOptionEmptyViewHolder(
            mContext = context,
            binding = ItineraryListOpetionEmptyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            mOption = mOption,
            clickListener = clickListener
        )
    }

    override fun getItemCount(): Int {
        // The count is fixed, so the row shows whenever this adapter is attached, whatever the
        // data.
        return 1
    }

    // The single empty-state row has no data to bind
    override fun onBindViewHolder(holder: ItineraryListOptionEmptyViewHolder, position: Int) {}
}
