/*
 * Holder for the header row, which exposes its context and binding so that onBindViewHolder can
 * set the title text.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.databinding.MyItineraryRecyclerHeaderBinding
import itineraryfragment.ItineraryFragmentListener

/*
行程分類 標題 holder
*/

class MyItineraryHeaderHolder(
    val mContext: Context, val binding: MyItineraryRecyclerHeaderBinding, val mListener: ItineraryFragmentListener
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * onCreateViewHolder compares the view type against the literal 0, so this value must stay
         * 0.
         */
        const val headerViewType = 0
    }

    init {
        // Taps anywhere on the header go to a DialogClickDispatcher built from this holder and the
        // constant 18.
        binding.root.setOnClickListener( DialogClickDispatcher(this,18)  )
    }
}
