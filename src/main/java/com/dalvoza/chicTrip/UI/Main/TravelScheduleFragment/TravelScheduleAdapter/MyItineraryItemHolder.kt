/*
 * ViewHolder for one row of the itinerary list. It keeps the row binding, the context and the
 * listener that the click-action classes cast back to MyItineraryFragment.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerItemBinding
import itineraryfragment.ItineraryFragmentListener

class MyItineraryItemHolder(
    mContext: Context,
    val binding: MyItineraryRecyclerItemBinding,
    val listener: ItineraryFragmentListener
) : RecyclerView.ViewHolder(binding.root) {
    // init image view
    val context = mContext
    /**
     * Holds image2 through image5 in that order, so index 0 is image2.
     */
    val imageViews = arrayListOf(
        binding.image2, binding.image3, binding.image4, binding.image5
    )
}
