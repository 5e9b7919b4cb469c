/*
 * Header row holder. It owns the CompositeDisposable that the adapter fills on bind and clears on
 * recycle, and wires the row's views to the callbacks given at creation. The question image passes
 * itself to onImageSelected through a single-click helper. The two option texts and two option
 * images each get a HeaderItemClickListener with codes 0 to 3.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FlightSearchResultHeaderItemBinding

import flight.filter.FlightFilterOptions

import io.reactivex.rxjava3.disposables.CompositeDisposable

class FlightSearchResultHeaderViewHolder(mContext: Context,
                                         val filterOptionModel: FlightFilterOptions,
                                         val binding: FlightSearchResultHeaderItemBinding,
                                         val onFirstClick: (() -> Unit)?,
                                         val onSecondClick: (() -> Unit)?,
                                         val onImageSelected: ((ShapeableImageView) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Made once per holder and reused across binds. The adapter adds to it and clears it, and the
     * holder never disposes it.
     */
    val disposables = CompositeDisposable()

    init {
        FunctionService.setOnSingleClickListener(binding.redEyeQuestionImageView) {
            // A null onImageSelected makes taps on the image do nothing.
            onImageSelected?.let { it(binding.redEyeQuestionImageView) }
        }

        // The text and the image of each option share one callback, so a tap anywhere on an option
        // has the same effect.
        binding.firstOptionTextView.setOnClickListener(HeaderItemClickListener(this , 0))
        binding.firstOptionImageView.setOnClickListener(HeaderItemClickListener(this , 1))
        binding.secondOptionTextView.setOnClickListener(HeaderItemClickListener(this , 2))
        binding.secondOptionImageView.setOnClickListener(HeaderItemClickListener(this , 3))
    }



}
