/*
 * Holds the binding for one passing-area row and the context used to build its chips. The adapter
 * assigns mFullPassingLocationListObject on every bind before reading it; reading it before the
 * first bind throws.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelPassingAreaDialogFragment.TravelPassingAreaAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.databinding.TravelPassingAreaItemBinding

class TravelPassingAreaViewHolder(val mContext: Context,val itemViewBinding: TravelPassingAreaItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

    lateinit var mFullPassingLocationListObject: FullPassingLocationListObject

}
