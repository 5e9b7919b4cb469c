/*
 * Pages an itinerary's day models into day-row view holders. Rows are matched by day number, and
 * contents are compared with the model's equality. Each holder gets the adapter's context and its
 * current itineraryOptionItemModel when it is created. The click listener is handed over again on
 * every bind.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.ItineraryOptionDayItemBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem

class ItineraryOptionDayItemAdapter(
    mContext: Context,
    clickDayItemListener: ((ItineraryItem, ItineraryInfoDayDataModel) -> Unit)?,
) : PagingDataAdapter<ItineraryInfoDayDataModel, ItineraryOptionDayItemViewHolder>(
    object : DiffUtil.ItemCallback<ItineraryInfoDayDataModel>() {
        /**
         * Only the day number identifies a row, so two models with the same day count as the same
         * item even if their other fields differ.
         */
        override fun areItemsTheSame(
            oldItem: ItineraryInfoDayDataModel,
            newItem: ItineraryInfoDayDataModel,
        ): Boolean = oldItem.day == newItem.day

        /**
         * Relies on the model's equals; if it differs, the row is rebound in place rather than
         * moved.
         */
        override fun areContentsTheSame(
            oldItem: ItineraryInfoDayDataModel,
            newItem: ItineraryInfoDayDataModel,
        ): Boolean = oldItem == newItem
    }) {

    internal val context: Context

    init {
        this.context = mContext
    }

    var clickDayItemListener: ((ItineraryItem, ItineraryInfoDayDataModel) -> Unit)? = clickDayItemListener
    // Read only in onCreateViewHolder, so holders created before a reassignment keep the old
    // model.
    var itineraryOptionItemModel: ItineraryItem = ItineraryItem()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOptionDayItemViewHolder =
        ItineraryOptionDayItemViewHolder(
            mContext = context,
            mItineraryListOptionItemModel = itineraryOptionItemModel,
            binding = ItineraryOptionDayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // getItem returns null for a placeholder position; such a holder keeps whatever it showed
    // before.
    override fun onBindViewHolder(holder: ItineraryOptionDayItemViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindInfoDayModel(
                it, clickDayItemListener
            )
        }
    }

}
