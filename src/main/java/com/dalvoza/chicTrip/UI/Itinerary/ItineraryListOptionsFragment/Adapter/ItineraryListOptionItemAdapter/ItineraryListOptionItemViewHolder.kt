/*
 * Holds one itinerary row's binding and callbacks. Its init block hands the lifecycle and day
 * callback to the day list, and it sets the row and expand-icon click handlers once per holder.
 * Those handlers read mItinerary when tapped, so the adapter must assign it on bind before any
 * tap. The disposables container collects each bind's subscriptions.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.databinding.ItineraryListOpetionItmeBinding

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ItineraryListOptionItemViewHolder(
    val mContext: Context,
    lifecycle: Lifecycle,
    val binding: ItineraryListOpetionItmeBinding,
    val mOption: ItineraryListOptionsEnum,
    val onItemClick: (ItineraryItem) -> Unit,
    val onExpandClick: (ItineraryItem) -> Unit,
    private val onDayClick: (ItineraryItem, ItineraryInfoDayDataModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.dayListView.run {
            this.lifecycle = lifecycle
            this.clickDayItemListener = onDayClick
        }

        itemView.setOnClickListener {
            // The item is read at tap time, so after a rebind the same listener reports the newly
            // bound item.
            onItemClick(mItinerary)
        }

        binding.expandImage.setOnClickListener {
            onExpandClick(mItinerary)
        }
    }

    lateinit var mItinerary: ItineraryItem
    val disposables = CompositeDisposable()
    companion object {
        const val zero = 0
    }
}
