/*
 * Supplies a one-row list holding the flight search form and draws it from findFlightRequest. The
 * four callbacks are handed unchanged to each view holder it creates, which wires them to the
 * controls. On each bind the request is given to the holder and a delayed transition is started.
 * The holder's helpers then update the error labels, trip type and return date, and the airport
 * and date fields are filled, with placeholders and a faded text color for empty airport values.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.databinding.ItineraryFindFlightOptionsItemBinding
import android.transition.TransitionManager

class ItineraryFindFlightOptionsAdapter(
    val context: Context,
    val onOriginClick: (Any) -> Unit,
    val onDestinationClick: (Any) -> Unit,
    val onDateClick: (Any) -> Unit,
    val onSearchClick: () -> Unit,

) : RecyclerView.Adapter<ItineraryFindFlightOptionsViewHolder>() {

    /**
     * The holder is given this same object on each bind, so changes take effect once the adapter
     * rebinds the row.
     */
    var findFlightRequest: FindFlightRequest = FindFlightRequest()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryFindFlightOptionsViewHolder {
        val view = ItineraryFindFlightOptionsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItineraryFindFlightOptionsViewHolder(
            mContext = context,
            binding = view,
            onOriginClick = onOriginClick,
            onDestinationClick = onDestinationClick,
            onDateClick = onDateClick,
            onSearchClick = onSearchClick
        )
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ItineraryFindFlightOptionsViewHolder, position: Int) {
        holder.apply {
            // Must come before the bind helpers, which read the holder's request rather than this
            // adapter's.
            this.findFlightRequest = this@ItineraryFindFlightOptionsAdapter.findFlightRequest
            itemView.let{
                // Animates the visibility and text changes made below using the default
                // transition; the cast requires the item view to be a ViewGroup.
                TransitionManager.beginDelayedTransition(it as ViewGroup, null)
            }
            this.bindSectionVisibility()
            this.bindTripTypeButtons()
            this.bindDateVisibility()
            binding.apply {

                findFlightRequest.departureEntity.iata.let {
                    // An empty IATA code shows the placeholder string instead.
                    this.departureSubtitleTextView.text = if (it.isEmpty()) mContext.getString(R.string.flight_departure_placeholder) else it
                }

                findFlightRequest.departureEntity.airportName.let {
                    val label = this@apply.departureTitleTextView
                    // An empty airport name shows a placeholder and the faded color resource; any
                    // other name shows in the regular color.
                    val text = if (it.isEmpty()) mContext.getString(R.string.flight_return_date_placeholder) else it
                    label.text = text
                    label.setTextColor(if (findFlightRequest.departureEntity.airportName.isEmpty()) mContext.getColor(R.color.hex_662D4057) else mContext.getColor(R.color.hex_2D4057))
                }

                findFlightRequest.arrivalEntity.iata.let {
                    this.destinationSubtitleTextView.text = if (it.isEmpty()) mContext.getString(R.string.flight_destination_placeholder) else it
                }

                findFlightRequest.arrivalEntity.airportName.let {
                    val label = this@apply.destinationTitleTextView
                    val text = if (it.isEmpty()) mContext.getString(R.string.flight_departure_date_placeholder) else it
                    label.text = text
                    label.setTextColor(if (findFlightRequest.arrivalEntity.airportName.isEmpty()) mContext.getColor(R.color.hex_662D4057) else mContext.getColor(R.color.hex_2D4057))
                }

                // Dates are shown as stored, with no placeholder.
                findFlightRequest.departureDate.let {
                    this.departureDateEditText.setText(it)
                }

                findFlightRequest.returnDate.let {
                    this.destinationDateEditText.setText(it)
                }


            }
        }
    }
}
