/*
 * Shows one header row whose holder follows two FlightFilterOptions streams. Each bind subscribes
 * to acceptRedEyeStream and acceptTurningStream, sending values to HeaderSelectionConsumer with
 * codes 0 and 1 and errors to the matching ErrorLogConsumer. The subscriptions go into the
 * holder's disposables, which onViewRecycled clears. Bind and recycle therefore pair up, so one
 * bound holder keeps two live subscriptions.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.FlightSearchResultHeaderItemBinding

import flight.filter.FlightFilterOptions

import io.reactivex.rxjava3.schedulers.Schedulers

class FlightSearchResultHeaderAdapter(private val context: Context,
                                      private val filterOptionModel: FlightFilterOptions,
                                      private val onFirstClick: (() -> Unit)?,
                                      private val onSecondClick: (() -> Unit)?,
                                      private val onImageSelected: ((ShapeableImageView) -> Unit)?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The three optional callbacks go to the holder at creation, and the holder attaches them to
     * its views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FlightSearchResultHeaderViewHolder(context, filterOptionModel, FlightSearchResultHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onFirstClick, onSecondClick, onImageSelected)


    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlightSearchResultHeaderViewHolder).apply {

            // subscribeOn(Schedulers.io()) starts the stream's subscription work on the RxJava io
            // scheduler. The stream then goes through observeOnMainDistinct before it is
            // subscribed.
            disposables.add(AdPopupWindowUtils.observeOnMainDistinct(filterOptionModel.acceptRedEyeStream
                    .subscribeOn(Schedulers.io()))
                    .subscribe(HeaderSelectionConsumer(this, 0),
                            ErrorLogConsumer.ignoreFirstError))

            // Nothing here disposes earlier subscriptions, so a bind that comes without a recycle
            // in between adds two more to the ones still live.
            disposables.add(AdPopupWindowUtils.observeOnMainDistinct(filterOptionModel.acceptTurningStream
                    .subscribeOn(Schedulers.io()))
                    .subscribe(HeaderSelectionConsumer(this, 1), ErrorLogConsumer.ignoreSecondError))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as FlightSearchResultHeaderViewHolder
        super.onViewRecycled(headerHolder)
        headerHolder.apply {
            // clear disposes every subscription but leaves the container usable, so the next bind
            // of this holder can add fresh ones. Without it, a rebound holder would gain a second
            // pair.
            disposables.clear()
        }
    }
}
