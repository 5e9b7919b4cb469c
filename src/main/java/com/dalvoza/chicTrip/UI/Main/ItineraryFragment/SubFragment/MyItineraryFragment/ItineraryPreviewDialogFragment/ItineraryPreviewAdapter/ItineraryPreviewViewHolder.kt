/*
 * Holds one preview page's binding, along with the context, dialog fragment, schedule name and
 * date that are fixed when the holder is created. mPage is set on each bind, and reading it before
 * the first bind throws.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment
import com.dalvoza.chicTrip.databinding.ItineraryPreviewItemBinding
import travelschedule.TravelScheduleDaySection

class ItineraryPreviewViewHolder(
    val mContext: Context,
    val binding: ItineraryPreviewItemBinding,
    val mListener: ItineraryPreviewDialogFragment,
    val mTravelScheduleName: String,
    val mTravelScheduleDate: String
): RecyclerView.ViewHolder(binding.root) {

    lateinit var mPage: TravelScheduleDaySection
}
