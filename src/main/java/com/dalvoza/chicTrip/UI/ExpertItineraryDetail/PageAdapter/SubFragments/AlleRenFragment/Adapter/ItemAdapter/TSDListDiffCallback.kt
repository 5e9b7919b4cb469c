package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject

/**
 * Rows of the expert itinerary's stop list: the same stop when the ids match, unchanged when the
 * whole data object is equal.
 */
class TSDListDiffCallback : DiffUtil.ItemCallback<TSDListObject>() {
    override fun areItemsTheSame(oldItem: TSDListObject, newItem: TSDListObject): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TSDListObject, newItem: TSDListObject): Boolean =
        oldItem == newItem
}
