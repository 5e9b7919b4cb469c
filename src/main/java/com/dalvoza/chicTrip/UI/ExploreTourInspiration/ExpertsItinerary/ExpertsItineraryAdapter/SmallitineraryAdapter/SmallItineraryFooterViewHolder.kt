/*
 * Holds a footer row and starts it collapsed; the adapter later sets mSmallItineraryObject and
 * either shows the footer itself or calls setCollectionView again.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryAdapter.SmallitineraryAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryFooterItemBinding

class SmallItineraryFooterViewHolder(
    val mContext: Context, val binding: SmallItineraryFooterItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mSmallItineraryObject: SmallItineraryObject

    init {
        setCollectionView()
    }

    /**
     * Hiding the view alone would leave its space in place, so the width and end margin are zeroed
     * too; the cast assumes footerLayout is the row placed directly in the RecyclerView.
     */
    fun setCollectionView(){
        binding.run {
            footerLayout.visibility = View.GONE
            val params = footerLayout.layoutParams as RecyclerView.LayoutParams
            params.width = 0
            params.marginEnd = 0
            footerLayout.layoutParams = params
        }
    }
}
