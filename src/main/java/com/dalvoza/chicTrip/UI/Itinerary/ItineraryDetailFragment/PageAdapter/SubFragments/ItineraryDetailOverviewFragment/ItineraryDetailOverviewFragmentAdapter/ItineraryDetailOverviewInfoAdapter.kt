/*
 * Supplies a single-row section that shows one itinerary and hands the edit and delete actions to
 * the holder. After itinerary is set and row 0 is notified, onBindViewHolder subscribes the holder
 * to the name, start date, end date and note streams. Each stream is subscribed on the IO
 * scheduler, passed through AdPopupWindowUtils.observeOnMainDistinct and delivered to a
 * TextBindConsumer. The subscriptions collect in the holder's disposables and are released only in
 * onViewRecycled.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewInfoItemBinding
import io.reactivex.rxjava3.schedulers.Schedulers

class ItineraryDetailOverviewInfoAdapter(
    val context: Context,
    val onEditClick: () -> Unit,
    val onDeleteClick: () -> Unit
): RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starts as an empty ItineraryDataModel until the owner assigns the loaded one.
     */
    var itinerary: ItineraryDataModel = ItineraryDataModel()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItineraryDetailOverviewInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryDetailOverviewInfoViewHolder(context, binding, onEditClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as ItineraryDetailOverviewInfoViewHolder
        // Stored on the holder before subscribing, because the four streams below are read from
        // holder.mItinerary.
        holder.mItinerary = itinerary

        // The index given to TextBindConsumer and the error logger are paired with each stream: 1
        // with the name, 2 with the start date, 3 with the end date and 0 with the note.
        holder.disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                holder.mItinerary.nameObservable
                    .subscribeOn(Schedulers.io())
            )
                .subscribe(
                    TextBindConsumer(holder, 1),
                    ErrorLogConsumer.ERROR_LOGGER_1
                )
        )
        holder.disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                holder.mItinerary.startDateObservable
                    .subscribeOn(Schedulers.io())
            )
                .subscribe(
                    TextBindConsumer(holder, 2),
                    ErrorLogConsumer.ERROR_LOGGER_2
                )
        )
        holder.disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                holder.mItinerary.endDateObservable
                    .subscribeOn(Schedulers.io())
            )
                .subscribe(
                    TextBindConsumer(holder, 3),
                    ErrorLogConsumer.ERROR_LOGGER_3
                )
        )
        holder.disposables.add(
            AdPopupWindowUtils.observeOnMainDistinct(
                holder.mItinerary.noteObservable
                    .subscribeOn(Schedulers.io())
            )
                .subscribe(
                    TextBindConsumer(holder, 0),
                    ErrorLogConsumer.ERROR_LOGGER_0
                )
        )

    }
    override fun getItemCount() = 1

    override fun onViewRecycled(holder: ViewHolder) {
        holder as ItineraryDetailOverviewInfoViewHolder
        super.onViewRecycled(holder)
        // Ends every subscription added in onBindViewHolder, so a recycled holder stops receiving
        // updates from the previous itinerary.
        holder.disposables.clear()
    }
}
