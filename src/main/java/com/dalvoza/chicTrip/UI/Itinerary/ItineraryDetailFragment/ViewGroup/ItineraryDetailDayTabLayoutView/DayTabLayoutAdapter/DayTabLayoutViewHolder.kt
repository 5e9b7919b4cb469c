/*
 * Holds one day tab row: its binding, the day bound most recently, and the subscriptions that the
 * adapter adds on bind and clears on recycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.DayTabLayoutItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * ItineraryDetailDayTabLayoutView ViewHolder
 */
class DayTabLayoutViewHolder(
    val context: Context,
    val binding: DayTabLayoutItemBinding,
    val onItemClick: ((ItineraryInfoDayDataModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * TYPE_HEADER is compared both with view types and, in getItemViewType, with adapter
     * positions, so 0 marks the header in both uses.
     */
    companion object {
        /** Header 項目類型 */
        const val TYPE_HEADER = 0
    }

    /** day Data */
    lateinit var dayData: ItineraryInfoDayDataModel

    /** disposables */
    val disposables = CompositeDisposable()

    init {
        // Set once per holder; dayData is read when the click happens, so the handler reports
        // whichever day was bound most recently.
        itemView.setOnClickListener {
            onItemClick?.invoke(dayData)
        }
    }

}
