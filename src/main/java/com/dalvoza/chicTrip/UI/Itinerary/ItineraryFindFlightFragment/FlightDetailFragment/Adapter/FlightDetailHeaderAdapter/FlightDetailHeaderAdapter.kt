/*
 * Shows one header row for a single flight. The title is built from the flight's direction and
 * departure date, and the info line gives the stop count and total duration. The model passed to
 * the adapter is copied into the holder on each bind, and every text is rebuilt from it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.databinding.FlightDetailHeaderItemBinding

import java.text.ParseException
import java.text.SimpleDateFormat

class FlightDetailHeaderAdapter(
    private val context: Context,
    private val mFlightModel: FlightItinerariesModel.FlightItinerariesFlightsModel
) : RecyclerView.Adapter<FlightDetailHeaderViewHolder>() {

    override fun onBindViewHolder(holder: FlightDetailHeaderViewHolder, position: Int) {
        holder.mFlightModel = this.mFlightModel

        // Only a type that exactly matches this literal gets the departure title; any other value,
        // empty included, gets the return title.
        val typesTitle = if (holder.mFlightModel.type == "去程") {
            holder.mContext.getString(R.string.itinerary_flight_detail_departure_title)
        } else {
            holder.mContext.getString(R.string.itinerary_flight_detail_return_title)
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy/MM/dd")
        // An empty or unparsable departure time gives a null date, so the title ends with the
        // direction and a trailing dot. A parsed time is reduced to year/month/day.
        val departureDate = try {
            if (holder.mFlightModel.departureTime.isNotEmpty()) sdf.parse(holder.mFlightModel.departureTime) else null
        } catch (e: ParseException) {
            null
        }
        val departureDateStr = if (departureDate != null) sdf2.format(departureDate) else ""
        val dateTitle = typesTitle + "．" + departureDateStr

        holder.binding.titleText.text = dateTitle

        // Stop text appears only for positive counts. Its %i is filled by plain text replacement,
        // not String.format, and the separating dot is added only then, so a nonstop flight shows
        // just the duration.
        val flightStopStatusStr = if (holder.mFlightModel.stopCount > 0) {
            val format = context.getString(R.string.flight_itineraries_search_result_format_stops)
            format.replace("%i", "${holder.mFlightModel.stopCount}")
        } else {
            ""
        }

        val baseFlightStopStr =
            if (holder.mFlightModel.stopCount > 0) flightStopStatusStr + "．" else flightStopStatusStr

        // Duration is in minutes: 135 splits into 2 for %i (hours) and 15 for %y (minutes).
        val durationHours = (holder.mFlightModel.flightDuration) / 60
        val durationMinutes = (holder.mFlightModel.flightDuration) % 60
        val durationStr = context.getString(R.string.flight_itineraries_duration_format)
        val durationSpannableStr =
            durationStr.replace("%i", "${durationHours}").replace("%y", "${durationMinutes}")

        val finalStr = baseFlightStopStr + durationSpannableStr
        holder.binding.infoText.text = finalStr
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightDetailHeaderViewHolder {
        val binding = FlightDetailHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FlightDetailHeaderViewHolder(context, binding)
        return viewHolder
    }

    override fun getItemCount(): Int = 1
}
