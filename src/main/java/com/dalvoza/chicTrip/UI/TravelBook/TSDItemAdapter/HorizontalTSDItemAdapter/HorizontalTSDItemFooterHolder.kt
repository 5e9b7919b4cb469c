/*
 * Holds one day-footer row of the horizontal strip. It starts hidden, and only the adapter's bind
 * makes it visible and sizes it.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TSDItemAdapter.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalFooterItemBinding

@SuppressLint("ClickableViewAccessibility")
class HorizontalTSDItemFooterHolder(val context: Context, val binding: TravelDetailHorizontalFooterItemBinding, mListener: TravelBookRouteOverviewDialogFragment) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter on every bind; reading it before the first bind throws.
     */
    lateinit var itemData: TravelBookTSDUnitTable

    init{
        hideFooter()
    }

    /**
     * Sets GONE, width 0 and end margin 0 so the row takes no space in the strip. The adapter
     * calls this for every footer that should not show.
     */
    fun hideFooter(){
        binding.run{
            root.visibility = View.GONE
            val layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams)
            layoutParams.width = 0
            layoutParams.marginEnd = 0
            binding.root.layoutParams = layoutParams
        }
    }
}
