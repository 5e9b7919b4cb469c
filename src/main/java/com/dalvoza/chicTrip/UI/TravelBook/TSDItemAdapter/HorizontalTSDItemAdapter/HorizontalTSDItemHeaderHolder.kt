/*
 * Holds one day-header row whose day card reacts to clicks. The adapter creates it for view type 0
 * and sets its colors, texts and margin on each bind.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalHeaderItemBinding

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemHeaderHolder(val context: Context, val binding: TravelDetailHorizontalHeaderItemBinding, val mListener: TravelBookRouteOverviewDialogFragment) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter on every bind; reading it before the first bind throws.
     */
    lateinit var itemData: TravelBookTSDUnitTable

    init{
        // The listener receives the holder rather than a row, together with the fixed number 25,
        // so one listener serves every row this holder is rebound to.
        binding.dayCard.setOnClickListener(ClickActionListener(this@HorizontalTSDItemHeaderHolder, 25))
    }

    companion object{
        /**
         * Matches the header branch in the adapter's onCreateViewHolder.
         */
        const val VIEW_TYPE = 0
    }
}
