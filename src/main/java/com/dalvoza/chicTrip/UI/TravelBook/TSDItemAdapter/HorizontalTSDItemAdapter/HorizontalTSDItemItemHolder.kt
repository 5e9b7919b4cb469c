/*
 * Holds one stop row with a clickable card and a detail panel that the adapter opens or closes per
 * day. Construction opens the panel. showDetail restores visibility and WRAP_CONTENT width after a
 * collapsed bind has set them to GONE and 0.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemItemHolder(val context: Context, val binding: TravelDetailHorizontalItemBinding, val mListener: TravelBookRouteOverviewDialogFragment) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var itemData: TravelBookTSDUnitTable
    init {
        // New holders start with the panel open, and the adapter's bind then sets the real state.
        showDetail()

        // As with headers, the listener receives the holder and a fixed number, here 26.
        binding.clickableCard.setOnClickListener(ClickActionListener(this@HorizontalTSDItemItemHolder, 26))
    }

    fun showDetail(){
        binding.run {
            detailLayout.visibility = View.VISIBLE
            // Only the width is reset here; the end margin that a collapsed bind zeroes is left
            // unchanged.
            val layoutParams = detailLayout.layoutParams
            layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
            detailLayout.layoutParams = layoutParams
        }
    }

    companion object{
        const val VIEW_TYPE = 0
    }
}
