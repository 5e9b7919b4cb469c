/*
 * Binds one flight search result row and maps its three tap targets to indexed click listeners. At
 * construction it decides once whether the secondary button is shown, then attaches a
 * FlightResultClickListener to the whole row, the action button and that button, each built from
 * this holder and a distinct index. The two visibility methods each take a count and show that
 * many icons from a fixed list of five, hiding the rest. flightItinerariesModel is not set here,
 * so whoever binds the row must assign it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultItemAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.databinding.FlightSearchResultItemBinding

import app.itinerary.flight.FlightResultClickListener

/**
 * mItineraryId is a plain constructor parameter, not a property, so it is only available inside
 * the init block.
 */
class FlightSearchResultItemViewHolder(
    val mContext: Context,
    mItineraryId: String,
    val binding: FlightSearchResultItemBinding,
    val onItemClick: (FlightItinerariesModel) -> Unit,
    val onExpandClick: (FlightItinerariesModel) -> Unit,
    val onSelectClick: (FlightItinerariesModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var flightItinerariesModel: FlightItinerariesModel

    companion object {
        /**
         * The index the row click passes; the action button passes 1 and the secondary button
         * passes 2.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    init {

        // The button is only shown when an itinerary id is given
        binding.button.visibility = if (mItineraryId.isNotEmpty()) View.VISIBLE else View.GONE

        // A tap anywhere on the row outside the two buttons is reported with DEFAULT_INDEX.
        itemView.setOnClickListener(
            FlightResultClickListener(this,
                DEFAULT_INDEX
            )
        )
        binding.actionButton.setOnClickListener(
            FlightResultClickListener(this,
                1
            )
        )
        binding.button.setOnClickListener(
            FlightResultClickListener(this,
                2
            )
        )
    }

    /**
     * Shows icons cumulatively in the order meal, extra, seat, wifi, flag, so a count of n shows
     * the first n. For example, 3 shows meal, extra and seat and hides wifi and flag. Every branch
     * sets all five views, so a recycled row keeps no visibility left over from an earlier item.
     */
    fun setStopsVisibility(numberOfVisibleIcons: Int) {
        when (numberOfVisibleIcons) {
            0 -> {
                binding.apply {
                    mealIcon.visibility = View.GONE
                    extraIcon.visibility = View.GONE
                    seatIcon.visibility = View.GONE
                    wifiIcon.visibility = View.GONE
                    flagImage.visibility = View.GONE
                }
            }
            1 -> {
                binding.apply {
                    mealIcon.visibility = View.VISIBLE
                    extraIcon.visibility = View.GONE
                    seatIcon.visibility = View.GONE
                    wifiIcon.visibility = View.GONE
                    flagImage.visibility = View.GONE
                }
            }

            2  -> {
                binding.apply {
                    mealIcon.visibility = View.VISIBLE
                    extraIcon.visibility = View.VISIBLE
                    seatIcon.visibility = View.GONE
                    wifiIcon.visibility = View.GONE
                    flagImage.visibility = View.GONE
                }
            }

            3 -> {
                binding.apply {
                    mealIcon.visibility = View.VISIBLE
                    extraIcon.visibility = View.VISIBLE
                    seatIcon.visibility = View.VISIBLE
                    wifiIcon.visibility = View.GONE
                    flagImage.visibility = View.GONE
                }
            }
            4 -> {
                binding.apply {
                    mealIcon.visibility = View.VISIBLE
                    extraIcon.visibility = View.VISIBLE
                    seatIcon.visibility = View.VISIBLE
                    wifiIcon.visibility = View.VISIBLE
                    flagImage.visibility = View.GONE
                }
            }
            else -> {
                // Counts of 5 or more, and any negative count, land here and show all five icons.
                binding.apply {
                    mealIcon.visibility = View.VISIBLE
                    extraIcon.visibility = View.VISIBLE
                    seatIcon.visibility = View.VISIBLE
                    wifiIcon.visibility = View.VISIBLE
                    flagImage.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Works the same way as setStopsVisibility over the order iconTwo, iconFour, iconThree,
     * iconOne, airlineLogo. For example, 2 shows iconTwo and iconFour only, and a count above 4 or
     * below 0 also shows airlineLogo.
     */
    fun setLegsVisibility(numberOfVisibleIcons: Int) {

        when (numberOfVisibleIcons) {
            0 -> {
                binding.apply {
                    iconTwo.visibility = View.GONE
                    iconFour.visibility = View.GONE
                    iconThree.visibility = View.GONE
                    iconOne.visibility = View.GONE
                    airlineLogo.visibility = View.GONE
                }
            }
            1 -> {
                binding.apply {
                    iconTwo.visibility = View.VISIBLE
                    iconFour.visibility = View.GONE
                    iconThree.visibility = View.GONE
                    iconOne.visibility = View.GONE
                    airlineLogo.visibility = View.GONE
                }
            }

            2  -> {
                binding.apply {
                    iconTwo.visibility = View.VISIBLE
                    iconFour.visibility = View.VISIBLE
                    iconThree.visibility = View.GONE
                    iconOne.visibility = View.GONE
                    airlineLogo.visibility = View.GONE
                }
            }

            3 -> {
                binding.apply {
                    iconTwo.visibility = View.VISIBLE
                    iconFour.visibility = View.VISIBLE
                    iconThree.visibility = View.VISIBLE
                    iconOne.visibility = View.GONE
                    airlineLogo.visibility = View.GONE
                }
            }

            4 -> {
                binding.apply {
                    iconTwo.visibility = View.VISIBLE
                    iconFour.visibility = View.VISIBLE
                    iconThree.visibility = View.VISIBLE
                    iconOne.visibility = View.VISIBLE
                    airlineLogo.visibility = View.GONE
                }
            }

            else -> {
                binding.apply {
                    iconTwo.visibility = View.VISIBLE
                    iconFour.visibility = View.VISIBLE
                    iconThree.visibility = View.VISIBLE
                    iconOne.visibility = View.VISIBLE
                    airlineLogo.visibility = View.VISIBLE
                }
            }
        }
    }


}
