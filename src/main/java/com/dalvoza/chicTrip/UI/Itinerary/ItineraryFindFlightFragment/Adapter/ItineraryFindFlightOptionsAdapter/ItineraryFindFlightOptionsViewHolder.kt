/*
 * Holds the flight search form row and keeps its look in step with findFlightRequest. At creation
 * it draws the default request and gives each control a FindFlightOptionClickListener tagged with
 * its own index. After that, the adapter replaces findFlightRequest and calls the three bind
 * helpers again. The helpers work out the error labels, the selected trip type and whether the
 * return date shows purely from the request's flags and ids, so they can be called in any order.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.databinding.ItineraryFindFlightOptionsItemBinding
import androidx.core.content.ContextCompat
import ui.itinerary.FindFlightOptionClickListener

class ItineraryFindFlightOptionsViewHolder (
    val mContext: Context,
    val binding: ItineraryFindFlightOptionsItemBinding,
    val onOriginClick: (Any) -> Unit,
    val onDestinationClick: (Any) -> Unit,
    val onDateClick: (Any) -> Unit,
    val onSearchClick: () -> Unit,

) : RecyclerView.ViewHolder(
    binding.root
) {

    companion object {
        val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Starts as a default request so init can bind before the adapter assigns the real one.
     */
    var findFlightRequest = FindFlightRequest()

    init {
        bindSectionVisibility()
        bindTripTypeButtons()
        bindDateVisibility()

        // The listener picks its action from the index passed with it
        binding.singleWayTextView.setOnClickListener(
            FindFlightOptionClickListener(this, 0)
        )
        // Indices run from 0 to 6, one per control, and all are tied to this holder.
        binding.roundTripTextView.setOnClickListener(
            FindFlightOptionClickListener(this, 1)
        )

        binding.apply{

            departureDateEditText.apply {
                // Non-focusable so that a tap reaches the listener below as a click, rather than
                // giving the field focus and opening a keyboard.
                isFocusable = false
                isFocusableInTouchMode = false
            }

            destinationDateEditText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }

            departureDateEditText.setOnClickListener(
                FindFlightOptionClickListener(this@ItineraryFindFlightOptionsViewHolder, 2)
            )
            destinationDateEditText.setOnClickListener(
                FindFlightOptionClickListener(this@ItineraryFindFlightOptionsViewHolder, 3)
            )

            switchButton.setOnClickListener(
                FindFlightOptionClickListener(this@ItineraryFindFlightOptionsViewHolder, 4)
            )
            departureLayout.setOnClickListener(
                FindFlightOptionClickListener(this@ItineraryFindFlightOptionsViewHolder, 5)
            )
            destinationLayout.setOnClickListener(
                FindFlightOptionClickListener(this@ItineraryFindFlightOptionsViewHolder, 6)
            )
        }
    }

    fun bindSectionVisibility() {
        // Errors appear only once isVerifyData is set. Each side then shows its error while its
        // entityId is empty, so with an empty departure id and a set arrival id only the departure
        // error shows.
        if (findFlightRequest.isVerifyData) {
            binding.departureErrorTextView.isVisible = findFlightRequest.departureEntity.entityId.isEmpty()
            binding.destinationErrorTextView.isVisible = findFlightRequest.arrivalEntity.entityId.isEmpty()
        } else {
            binding.departureErrorTextView.isVisible = false
            binding.destinationErrorTextView.isVisible = false
        }
    }

    fun bindTripTypeButtons () {
        // Exactly one of the two buttons is selected and gets the highlight color; the other gets
        // the muted color.
        if (findFlightRequest.isSingleWay) {
            binding.singleWayTextView.setTextColor(ContextCompat.getColor(mContext, R.color.hex_089CF7))
            binding.roundTripTextView.setTextColor(ContextCompat.getColor(mContext, R.color.hex_CC2D4057))
            binding.singleWayTextView.isSelected = true
            binding.roundTripTextView.isSelected = false
        } else {
            binding.singleWayTextView.setTextColor(ContextCompat.getColor(mContext, R.color.hex_CC2D4057))
            binding.roundTripTextView.setTextColor(ContextCompat.getColor(mContext, R.color.hex_089CF7))
            binding.singleWayTextView.isSelected = false
            binding.roundTripTextView.isSelected = true
        }
    }

    fun bindDateVisibility() {
        // The return date title, field and arrow are shown only for round trips.
        binding.destinationDateTitleTextView.isVisible = !findFlightRequest.isSingleWay
        binding.destinationDateEditText.isVisible = !findFlightRequest.isSingleWay
        binding.destinationDateArrowButton.isVisible = !findFlightRequest.isSingleWay
    }

}
