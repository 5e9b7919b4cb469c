/*
 * Holder for the adapter's fallback row. Its action button, behind a single-click listener, calls
 * openItinerarySetting on the listener.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.openItinerarySetting
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerEmptyItemBinding
import itineraryfragment.ItineraryFragmentListener

/*
空資料的 holder
*/

class MyItineraryEmptyItemHolder(
    mContext: Context,
    binding: MyItineraryRecyclerEmptyItemBinding,
    private val mListener: ItineraryFragmentListener
): RecyclerView.ViewHolder(binding.root) {

    init {
        //點選按鈕
        FunctionService.setOnSingleClickListener(binding.actionButton) {
            // The cast requires the listener given to the adapter to be a MyItineraryFragment. Any
            // other ItineraryFragmentListener throws ClassCastException when the button is tapped.
            val fragment = mListener as MyItineraryFragment
            fragment.openItinerarySetting()
        }
    }
}
