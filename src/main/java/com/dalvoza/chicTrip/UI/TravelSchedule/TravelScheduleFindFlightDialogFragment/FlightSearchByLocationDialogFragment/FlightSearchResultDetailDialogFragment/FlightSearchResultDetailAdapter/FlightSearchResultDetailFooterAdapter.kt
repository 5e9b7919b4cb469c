/*
 * Supplies a RecyclerView with a single footer row. onCreateViewHolder inflates the footer layout
 * into the parent without attaching it. It then wraps that layout, together with the adapter's
 * context, in a FlightSearchResultDetailFooterViewHolder. Binding changes nothing, so the row
 * shows only what the layout itself defines.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailFooterItemBinding

class FlightSearchResultDetailFooterAdapter(private val mContext: Context) :
    RecyclerView.Adapter<FlightSearchResultDetailFooterViewHolder>() {

    /** 設定與回傳客製化ViewHolder **/
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightSearchResultDetailFooterViewHolder {
        val bind = FlightSearchResultDetailFooterItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightSearchResultDetailFooterViewHolder(mContext, bind)
    }

    override fun onBindViewHolder(holder: FlightSearchResultDetailFooterViewHolder, position: Int) {

    }

    /**
     * Fixed at 1, so the footer row appears no matter what data surrounds it.
     */
    override fun getItemCount(): Int = 1

}
