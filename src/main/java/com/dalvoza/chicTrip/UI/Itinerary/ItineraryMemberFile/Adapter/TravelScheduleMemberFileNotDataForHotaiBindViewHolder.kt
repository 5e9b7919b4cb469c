/*
 * Holds the placeholder row shown when the file list is empty and showNoDataHint is true; its
 * viewType of 0 is the code the adapter returns and matches to inflate this layout, and the
 * adapter wires its button to the add-file flow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding

class TravelScheduleMemberFileNotDataForHotaiBindViewHolder : RecyclerView.ViewHolder {

    companion object {
        const val viewType = 0
    }

    val binding: TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding
    val fragment: TravelScheduleMemberFileDialogFragment

    constructor(mContext: Context, binding: TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding, fragment: TravelScheduleMemberFileDialogFragment) : super(binding.root) {
        this.binding = binding
        this.fragment = fragment
    }

}
