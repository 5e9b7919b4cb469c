/*
 * Holds one file row's binding, the owning dialog fragment and a context, with rootLayout as the
 * row view; the adapter fills the binding and uses the context to start Glide image loads.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerItemBinding

class TravelScheduleMemberFileItemViewHolder(mContext: Context, val binding: TravelScheduleMemberFileRecyclerItemBinding, val fragment: TravelScheduleMemberFileDialogFragment) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val viewType = 0
    }

    val context: Context

    init {
        context = mContext
    }

}
